/*
 * Builds the list binding from a three-slot array. Slot 0 is the root LinearLayout, slot 1 is the
 * ProgressBar and slot 2 is the RecyclerView, both found by ID. Nothing is bound, so the dirty
 * flag only marks the initial pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.gob.taltetra.cyvelor.R;

public class RecentListBindingImpl extends RecentListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progreso, 1);
        sViewsWithIds.put(R.id.mas_consultados, 2);
    }

    public RecentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the list before the progress bar, which is the reverse of their slot
        // order (2, then 1). Swapping either side alone would make the casts fail at run time.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Overrides the all-ones initializer with the initial-pass bit. executeBindings() has nothing to
            // apply beyond clearing it.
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
        // Clears every flag without reading it, because no view depends on any bit. From then on
        // hasPendingBindings() returns false until a flag is set again.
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
