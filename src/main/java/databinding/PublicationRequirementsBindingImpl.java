/*
 * Data binding for a layout with no variables whose one tracked view is the rv_requisitos
 * RecyclerView. The constructor maps the views into a two-slot array and hands the list to the
 * superclass. It then tags the root and requests one rebind. executeBindings only clears the dirty
 * flags, so after that first pass hasPendingBindings reports false.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.FragmentRequisitosPublicacionBinding;
import mx.gob.taltetra.cyvelor.R;

/**
 * The binding of fragment_requisitos_publicacion.
 */
public class PublicationRequirementsBindingImpl extends FragmentRequisitosPublicacionBinding  {

    /**
     * Slot 0 is the root LinearLayout and rv_requisitos fills slot 1, so the array size is 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_requisitos, 1);
    }

    public PublicationRequirementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once. It puts the root in slot 0 and each view whose id
        // is in sViewsWithIds in its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PublicationRequirementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Initial-pass bit only. Nothing is bound, so executeBindings() just clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
