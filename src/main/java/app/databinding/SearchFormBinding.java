/*
 * Wraps a search form layout with two text inputs, five spinners, two date text views, two buttons
 * and a result list, and binds no data. It looks the views up by id, hands them to the base class
 * and keeps one pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.gob.taltetra.cyvelor.R;

/**
 * Has no variables to bind: executeBindings() only clears the flag, and onFieldChange always reports no change.
 */
public class SearchFormBinding extends SearchFormBindingBase {

    public long mDirtyFlags = -1L;
    /**
     * Maps twelve layout ids to slots 1 to 12; slot 0 is the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nombre_documento, 1);
        sViewsWithIds.put(R.id.contenido, 2);
        sViewsWithIds.put(R.id.del_fecha_publicacion, 3);
        sViewsWithIds.put(R.id.al_fecha_publicacion, 4);
        sViewsWithIds.put(R.id.autoridad, 5);
        sViewsWithIds.put(R.id.mun_dep, 6);
        sViewsWithIds.put(R.id.edicion, 7);
        sViewsWithIds.put(R.id.seccion, 8);
        sViewsWithIds.put(R.id.clasificacion, 9);
        sViewsWithIds.put(R.id.btn_limpiar, 10);
        sViewsWithIds.put(R.id.btn_buscar, 11);
        sViewsWithIds.put(R.id.lista_resultado, 12);
    }

    public SearchFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve mapped views.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (al_fecha_publicacion) comes first and slot 5 (autoridad) second.
        super(bindingComponent, root, 0,
                (TextView) views[4],
                (Spinner) views[5],
                (Button) views[0xb],
                (Button) views[0xa],
                (Spinner) views[9],
                (EditText) views[2],
                (TextView) views[3],
                (Spinner) views[7],
                (RecyclerView) views[12],
                (Spinner) views[6],
                (EditText) views[1],
                (Spinner) views[8]
        );

        // Scroll
        ((NestedScrollView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting at 0x1 makes hasPendingBindings() report pending work until the first executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Leaves every view as the layout defined it.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only before the first pass, since nothing sets a bit again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int indice, Object object, int fieldId) {
        return false;
    }

}
