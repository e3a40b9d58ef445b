package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.TitleButtonBinding;
import mx.gob.taltetra.cyvelor.R;

/**
 * The search by index: the year / month choice (title), the search button and three texts.
 */
public class IndexBindingImpl extends TitleButtonBinding  {

    /**
     * Slot 0 is the root LinearLayout and the ids fill slots 1 to 5, so the array size is 6.
     * IndexFragment tells the button by its id btn_buscar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anio_mes, 1);
        sViewsWithIds.put(R.id.indice_subtitulo, 2);
        sViewsWithIds.put(R.id.btn_buscar, 3);
        sViewsWithIds.put(R.id.indice_descripcion, 4);
        sViewsWithIds.put(R.id.indice_detalle, 5);
    }

    public IndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private IndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
