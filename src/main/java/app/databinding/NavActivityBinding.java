/*
 * Concrete binding for a ConstraintLayout root with a BottomNavigationView, built from a two-slot
 * bindings array in which slot 0 is the root and slot 1 is nav_view. It hands both views to
 * NavContentBinding and keeps one dirty bit, since the layout has no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mx.gob.taltetra.cyvelor.R;

public class NavActivityBinding extends NavContentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.nav_view, 1);
    }

    public NavActivityBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private NavActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[0], (BottomNavigationView) bindings[1]);
        this.dirtyFlags = -1L;
        // root is read from the superclass field, so this line must follow the super call. It
        // clears the root's layout tag once the views have been mapped.
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this instance.
        view.setTag(R.id.dataBinding, this);
        // The binding starts dirty, so the requestRebind below schedules one pass, and that pass
        // only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
