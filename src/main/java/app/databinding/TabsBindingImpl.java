/*
 * Builds the tabs binding and turns off user swiping on its ViewPager2, once, on the initial pass.
 * The pager sits in slot 1 and is found through its layout tag, because it carries that
 * expression. The logo (slot 2) and the tab layout (slot 3) are found by ID, and slot 0 is the
 * root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.gob.taltetra.cyvelor.R;

public class TabsBindingImpl extends TabsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.encabezado, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // The pager's layout tag is cleared along with the root's, since both tags were only
        // needed to place those views in the array.
        this.pager.setTag(null);
        this.scrollView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Within this class only the constructor sets 0x1, so setUserInputEnabled(false) runs on
        // the first pass. After that the flags are 0 and the call is not repeated.
        if ((dirtyFlags & 0x1L) != 0) {
            this.pager.setUserInputEnabled(false);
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
