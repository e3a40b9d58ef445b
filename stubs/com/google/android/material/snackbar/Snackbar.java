/*
 * Stand-in for Material Components' Snackbar, which the registry does not serve. It shows its text
 * (and action, once set) in a bar at the bottom of the CoordinatorLayout or content view around the
 * given view, above the anchor view if one is set, for its duration; a tap on the action calls the
 * listener and dismisses the bar. lastShown() gives tests the last snackbar shown.
 */
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static Snackbar lastShown;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView textView;
    private final Button actionView;
    private final int duration;
    private final Runnable dismissRunnable = this::dismiss;
    private View anchorView;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        view.setBackgroundColor(Color.parseColor("#323232"));
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(14 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        textView = new TextView(parent.getContext());
        textView.setId(android.R.id.message);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        textView.setPadding(0, padding, 0, padding);
        view.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        actionView = new Button(parent.getContext());
        actionView.setId(android.R.id.button1);
        actionView.setVisibility(View.GONE);
        view.addView(actionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A snackbar with the string resId, shown in the CoordinatorLayout or content view around view. */
    public static Snackbar make(View view, int resId, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, view.getResources().getText(resId), duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    /** The last snackbar shown in this process, for tests. */
    public static Snackbar lastShown() {
        return lastShown;
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        actionView.setText(resId);
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public Snackbar setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public View getAnchorView() {
        return anchorView;
    }

    /** The bar: a TextView android.R.id.message and an action Button android.R.id.button1. */
    public View getView() {
        return view;
    }

    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (anchorView != null) {
            int[] anchor = new int[2];
            int[] own = new int[2];
            anchorView.getLocationInWindow(anchor);
            parent.getLocationInWindow(own);
            lp.bottomMargin = Math.max(0, own[1] + parent.getHeight() - anchor[1]);
        }
        if (view.getParent() == null) {
            parent.addView(view, lp);
        }
        lastShown = this;
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(dismissRunnable, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        view.removeCallbacks(dismissRunnable);
        if (view.getParent() != null) {
            parent.removeView(view);
        }
    }
}
