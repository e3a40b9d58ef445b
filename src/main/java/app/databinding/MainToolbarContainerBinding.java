/*
 * Concrete binding for a LinearLayout root holding a toolbar and a container. It locates both
 * through viewIdMap and passes them to MainToolbarBinding. Because the layout declares no
 * variables, its binding pass only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.gob.taltetra.cyvelor.R;

public class MainToolbarContainerBinding extends MainToolbarBinding {
    /**
     * Gives the toolbar slot 1 and the container slot 2 in the three-slot array built by
     * mapBindings. Slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.container, 2);
    }

    public MainToolbarContainerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private MainToolbarContainerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding is what lets
        // DataBindingUtil.getBinding(view) return this instance later.
        view.setTag(R.id.dataBinding, this);
        // Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled
        // executeBindings pass clears it.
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
