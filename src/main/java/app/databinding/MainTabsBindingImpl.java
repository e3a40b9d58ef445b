/*
 * Builds the tab screen binding from a four-slot array. Slot 0 is the NestedScrollView root, and
 * slots 1 to 3 are the logo, the tab layout and the pager, all found by ID. It binds no
 * expressions, so its dirty-flag methods only track the single initial pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.gob.taltetra.cyvelor.R;

public class MainTabsBindingImpl extends MainTabsBinding  {

    /**
     * Unlike TabsBindingImpl, the pager is listed here by ID in slot 3, and executeBindings() sets
     * nothing on it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.encabezado, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public MainTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Clears the mapping tag on the root, which is slot 0 and the scrollView field, before the
        // root is tagged with this binding.
        this.scrollView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Overrides the all-ones initializer with the initial-pass bit. executeBindings() only clears it,
            // because nothing is bound.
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
