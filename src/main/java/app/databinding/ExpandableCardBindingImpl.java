/*
 * Maps an expandable card's inflated views into a five-slot array and passes them to
 * ExpandableCardBinding. Slot 0 is the root card, which is also stored as the card field, and
 * slots 1 to 4 come from the ID map. With no bound expressions, the only dirty state is the
 * initial-pass bit, which executeBindings() clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.gob.taltetra.cyvelor.R;

public class ExpandableCardBindingImpl extends ExpandableCardBinding  {

    /**
     * These slot numbers must match the indexes cast in the private constructor: titulo 1 goes to
     * title, flecha 2 to the arrow ImageView, expanded_view 3 to expandableLayout and
     * tv_description 4 to description.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titulo, 1);
        sViewsWithIds.put(R.id.flecha, 2);
        sViewsWithIds.put(R.id.expanded_view, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }

    public ExpandableCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExpandableCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on the root card (slot 0, stored as card) once mapBindings has
        // used it. The next lines then tag the root with this binding.
        this.card.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Initial-pass bit only. executeBindings() has no expressions and just clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
