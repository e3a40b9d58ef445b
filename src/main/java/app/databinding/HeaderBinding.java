/*
 * Binds a header screen whose root is a ScrollView to the view fields of FragmentInicioBinding.
 * mapBindings fills a fourteen-slot array: the root is in slot 0, and thirteen views found by ID
 * are in slots 1 to 13. The private constructor casts each slot and passes them in the parent's
 * parameter order. No view has a bound expression, so executeBindings() only clears the
 * initial-pass bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mx.gob.taltetra.cyvelor.R;

public class HeaderBinding extends FragmentInicioBinding  {

    /**
     * Every non-root view is found by ID, so the slots here run from 1 to 13 without gaps. The
     * array size given to mapBindings is therefore 14, one more than the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.encabezado, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.periodico_oficial_titulo, 3);
        sViewsWithIds.put(R.id.periodico_oficial_texto, 4);
        sViewsWithIds.put(R.id.btn_poe, 5);
        sViewsWithIds.put(R.id.separacion_periodico, 6);
        sViewsWithIds.put(R.id.cyvelor_titulo, 7);
        sViewsWithIds.put(R.id.cyvelor_texto, 8);
        sViewsWithIds.put(R.id.btn_cyvelor, 9);
        sViewsWithIds.put(R.id.separacion_cyvelor, 10);
        sViewsWithIds.put(R.id.ic_gob_ags, 11);
        sViewsWithIds.put(R.id.url_gob_ags, 12);
        sViewsWithIds.put(R.id.url_gob_ags_segob, 13);
    }

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, slot 9
        // (btn_cyvelor) comes first and slot 5 (btn_poe) second. Reordering either list without
        // the other hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones starting value with the single initial-pass bit.
            // hasPendingBindings() then reports true until the scheduled pass runs
            // executeBindings().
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
