/*
 * Holds the views of an expandable card: the MaterialCardView, the RelativeLayout shown when it is
 * expanded, and the title and description texts. It declares no static inflate(), so an instance
 * comes only from the subclass constructor, given a root that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ExpandableCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final RelativeLayout expandableLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;

    public ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , android.widget.RelativeLayout expandableLayout
        , android.widget.ImageView flecha
        , android.widget.TextView title
        , android.widget.TextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.expandableLayout = expandableLayout;
        this.title = title;
        this.description = description;
    }
}
