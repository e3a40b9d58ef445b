/*
 * Wraps a layout containing a progress bar and binds no data. It looks the bar up by id and clears
 * its single pending flag on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import mx.gob.taltetra.cyvelor.R;

public class ProgressBinding extends ProgressBindingBase {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the progress bar in slot 1 of the two-slot view array; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);

        super(bindingComponent, root, 0,
                (ProgressBar) views[1]
        );

        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // 0x1 keeps hasPendingBindings() true until the first executeBindings() clears it. No setter here sets a bit again.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to write, so a pass only clears the flag and turns
            // hasPendingBindings() false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int indice, Object value, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
