/*
 * Drives the paging buttons of a search screen from the view model's current result index.
 * setQuery() stores the model and sets a dirty bit. executeBindings() gets the model's index
 * LiveData, registers it as observed field 0, reads its value, then hides or shows previousButton
 * and relabels nextButton. When that LiveData changes, onFieldChange() sets its own bit and
 * returns true so the pass runs again. The other views are looked up by id and handed to the base
 * class, but this class writes to none of them.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cyvelor.busqueda.BusquedaDocumentoViewModel;

import kotlin.jvm.internal.Intrinsics;
import mx.gob.taltetra.cyvelor.R;

public class SearchBinding extends SearchFragmentBinding {

    /**
     * Bits are 0x1 for a changed index value, 0x2 for a new query and 0x4 for the first pass.
     * executeBindings() treats all three alike through its 0x7 mask.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 3 to 28. Slot 0 is the root, and slots 1 and 2 hold views that
        // have no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 0x3);
        sViewsWithIds.put(R.id.scroll, 0x4);
        sViewsWithIds.put(R.id.card, 0x5);
        sViewsWithIds.put(R.id.progreso, 0x6);
        sViewsWithIds.put(R.id.busqueda_texto, 0x7);
        sViewsWithIds.put(R.id.texto, 0x8);
        sViewsWithIds.put(R.id.ambito_texto, 0x9);
        sViewsWithIds.put(R.id.ambito, 0xa);
        sViewsWithIds.put(R.id.tipo_texto, 0xb);
        sViewsWithIds.put(R.id.tipo, 0xc);
        sViewsWithIds.put(R.id.clasificacion_texto, 0xd);
        sViewsWithIds.put(R.id.clasificacion, 0xe);
        sViewsWithIds.put(R.id.fecha_publicacion_texto, 0xf);
        sViewsWithIds.put(R.id.fecha_inicio, 0x10);
        sViewsWithIds.put(R.id.fecha_fin, 0x11);
        sViewsWithIds.put(R.id.tipo_busqueda_texto, 0x12);
        sViewsWithIds.put(R.id.tipo_busqueda, 0x13);
        sViewsWithIds.put(R.id.radio_simple, 0x14);
        sViewsWithIds.put(R.id.radio_avanzada, 0x15);
        sViewsWithIds.put(R.id.btn_limpiar, 0x16);
        sViewsWithIds.put(R.id.btn_buscar, 0x17);
        sViewsWithIds.put(R.id.resultadosText, 0x18);
        sViewsWithIds.put(R.id.numDocumentos, 0x19);
        sViewsWithIds.put(R.id.coordinator, 0x1a);
        sViewsWithIds.put(R.id.lista_resultado, 0x1b);
        sViewsWithIds.put(R.id.botones, 0x1c);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 29 slots cover indexes 0 to 0x1c.
        Object[] views = ViewDataBinding.mapBindings(
                bindingComponent, root, 29, null, sViewsWithIds
        );

        // A local field count of 1 reserves the single observer slot that executeBindings() uses for the
        // LiveData.
        super(
                bindingComponent, root, 1,
                (Spinner) views[0xa],
                (TextView) views[0x9],
                (LinearLayout) views[0x1c],
                (Button) views[0x1],
                (Button) views[0x17],
                (Button) views[0x16],
                (Button) views[0x2],
                (TextView) views[0x7],
                (CardView) views[0x5],
                (Spinner) views[0xe],
                (TextView) views[0xd],
                (CoordinatorLayout) views[0x1a],
                (TextView) views[0x11],
                (TextView) views[0x10],
                (TextView) views[0xf],
                (RecyclerView) views[0x1b],
                (ProgressBar) views[0x3],
                (TextView) views[0x19],
                (ProgressBar) views[0x6],
                (RadioButton) views[0x15],
                (RadioButton) views[0x14],
                (TextView) views[0x18],
                (NestedScrollView) views[0x4],
                (EditText) views[0x8],
                (Spinner) views[0xc],
                (RadioGroup) views[0x13],
                (TextView) views[0x12],
                (TextView) views[0xb]
        );

        // Clears the binding tags on the two buttons that executeBindings() writes to.
        previousButton.setTag(null);
        nextButton.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x4 alone is inside the 0x7 mask, so the first pass registers the LiveData (none
            // while no query is set) and sets the buttons for index 0.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {

        int currentIndex = 0;
        LiveData<Integer> result;

        long dirtyFlags;
        BusquedaDocumentoViewModel query;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        query = this.query;

        // A null query leaves result null, so updateLiveDataRegistration(0, null) drops any
        // earlier observation, and currentIndex falls back to 0.
        if ((dirtyFlags & 0x7L) != 0) {

            Integer indexValue = null;
            result = null;

            if (query != null) {
                result = query.getIndiceActual();
            }

            // Observes the LiveData in local field 0, unless it already observes the same instance.
            updateLiveDataRegistration(0, result);

            if (result != null) {
                indexValue = result.getValue();
            }
            // A LiveData that holds no value yet also gives 0, so it shows the same buttons as
            // index 0.
            currentIndex = indexValue != null ? indexValue : 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            View button = this.previousButton;
            // Throws here if previousButton is null.
            Intrinsics.checkNotNullExpressionValue(button, "button");
            String message = "ACTUAL INDICE -----> ";
            // Logs the index under "FLUX". The same message is logged again for nextButton, so
            // each pass writes it twice.
            Log.d("FLUX", Intrinsics.stringPlus(message, currentIndex));

            // Index 0 hides previousButton and labels nextButton "Más resultados". Any other value,
            // such as 2, shows previousButton and labels nextButton "Siguiente".
            int flag = currentIndex == 0 ? View.GONE : View.VISIBLE;
            button.setVisibility(flag);

            Button buttonTwo = this.nextButton;
            Intrinsics.checkNotNullExpressionValue(buttonTwo, "button");
            Log.d("FLUX", Intrinsics.stringPlus(message, currentIndex));

            CharSequence value = currentIndex == 0 ?
                    (CharSequence) "M\u00e1s resultados" :
                    "Siguiente";

            buttonTwo.setText(value);
        }

    }

    @Override
    public boolean onFieldChange(int indice, Object value, int fieldId) {

        boolean callback = false;

        LiveData observed;

        // Only local field 0, the index LiveData, is observed; any other index returns false.
        switch (indice) {
            case 0:

                observed = (LiveData) value;

                // fieldId 0 marks a change of value. Returning true lets ViewDataBinding request a
                // rebind, and the rerun sees 0x1 and re-reads the value. Any other fieldId returns
                // false without setting a bit.
                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags = mDirtyFlags | 0x1L;
                    }
                    callback = true;


                } else return callback;

                break;

            default:
                callback = false;
        }


        return callback;
    }

    /**
     * Marks only 0x2. The next executeBindings() then swaps the observed LiveData if the new model returns
     * another instance.
     */
    @Override
    public void setQuery(BusquedaDocumentoViewModel query) {
        this.query = query;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        // Notifies listeners of bindable property id 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a pending LiveData change.
            return mDirtyFlags != 0;
        }
    }

}
