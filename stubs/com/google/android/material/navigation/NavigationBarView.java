/*
 * Stand-in for Material Components' NavigationBarView, which the registry does not serve. Its menu
 * comes from the tag's attribute menu="@menu/..." (app:menu, declared in res/values/attrs.xml, or
 * one with no namespace); it shows one item view per menu item, icon over title. A tap
 * on an item, or setSelectedItemId, asks the listener, and the item becomes the checked one when
 * it agrees (or when there is no listener).
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public abstract class NavigationBarView extends FrameLayout {
    private final Menu menu;
    private final LinearLayout itemViews;
    private OnItemSelectedListener listener;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("menu")) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        itemViews = new LinearLayout(context);
        addView(itemViews, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        // The selected item stands out: white over a dark background, dark blue over a light one.
        boolean dark = getBackground() instanceof ColorDrawable
                && Color.luminance(((ColorDrawable) getBackground()).getColor()) < 0.5f;
        ColorStateList itemColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                dark ? new int[]{Color.WHITE, Color.parseColor("#8FA3B8")}
                        : new int[]{Color.parseColor("#042940"), Color.parseColor("#8A8A8A")});
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            menu.setGroupCheckable(item.getGroupId(), true, true);
            TextView itemView = new TextView(context);
            itemView.setText(item.getTitle());
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(0, padding, 0, padding);
            itemView.setTextColor(itemColors);
            itemView.setOnClickListener(v -> select(item));
            itemViews.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        showChecked();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The checked item's id (the first item's until another is selected). */
    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    /** Selects the item as a tap does; an id that is no item does nothing. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    private void select(MenuItem item) {
        if (listener == null || listener.onNavigationItemSelected(item)) {
            item.setChecked(true);
        }
        showChecked();
    }

    private void showChecked() {
        for (int i = 0; i < itemViews.getChildCount(); i++) {
            itemViews.getChildAt(i).setSelected(menu.getItem(i).isChecked());
        }
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
