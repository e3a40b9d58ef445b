/*
 * Builds the calendar screen binding from an inflated view tree. mapBindings fills a six-slot
 * array: slot 0 is the root LinearLayout, and slots 1 to 5 are the views listed by ID in
 * sViewsWithIds. The private constructor casts those slots and hands them to CalendarBinding. No
 * layout expression exists, so the dirty-flag cycle only runs one initial pass, and that pass
 * clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.gob.taltetra.cyvelor.R;

public class CalendarBindingImpl extends CalendarBinding  {

    /**
     * Maps each view ID to its slot in the bindings array. The slot numbers decide where
     * mapBindings stores each view, not the order of the put calls, so changing one means changing
     * the matching cast index in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progreso, 1);
        sViewsWithIds.put(R.id.anio_mes, 2);
        sViewsWithIds.put(R.id.calendario, 3);
        sViewsWithIds.put(R.id.btn_buscar, 4);
        sViewsWithIds.put(R.id.lista_resultado, 5);
    }

    public CalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        View view = root;
        // Tagging the root with this binding under R.id.dataBinding lets the data binding library
        // find the existing binding for this view instead of creating another one.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Initial-pass bit only. Nothing is bound, so executeBindings() just clears it.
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
        // Reads the flag under the same monitor the constructor and executeBindings() use, so a
        // bit written there is seen here.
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
