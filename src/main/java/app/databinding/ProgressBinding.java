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
        // The progress bar is id-only in slot 1; slot 0 is the tagged LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public ProgressBinding(androidx.databinding.e_2 bindingComponent, View root) {
        Object[] views = ViewDataBinding.j(bindingComponent, root, 2, sViewsWithIds);

        super(bindingComponent, root, 0,
                (ProgressBar) views[1]
        );

        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // 0x1 keeps f() true until the first d() clears it. No setter here sets a bit again.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public void d() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean k(int indice, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
