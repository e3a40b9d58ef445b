/*
 * Wraps a layout that holds a title text view and a RecyclerView of documents, and binds no data.
 * It only looks the two views up by id and tracks one pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.gob.taltetra.cyvelor.R;

public class DocumentListBinding extends DocumentListBindingBase {
    public long mDirtyFlags = -1L;


    /**
     * Puts the title view in slot 1 and the list in slot 2; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titulo, 0x1);
        sViewsWithIds.put(R.id.documentos, 0x2);
    }

    public DocumentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        Object[] views = ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, sViewsWithIds
        );

        // The base class takes the list first and the title second, the reverse of their slot
        // order.
        super(
                bindingComponent, root, 0,
                (RecyclerView) views[0x2],
                (TextView) views[0x1]
        );

        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The constructor replaces the initial -1 with 0x1, and no setter sets any bit after
            // that. So hasPendingBindings() turns false for good after the first pass.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    /**
     * There are no variables: a pass only clears the flag set in the constructor, and onFieldChange never
     * reports a change.
     */
    @Override
    public void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int indice, Object value, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
