/*
 * Binds the same card layout as PeriodicoBindingImpl but has no variable. It maps nineteen slots,
 * with no guidelines, and puts no click listener on the root. The constructor casts each slot and
 * passes them, plus a trailing 1, to PeriodicoBindingBase, then sets the initial-pass bit and
 * requests a rebind. executeBindings() takes and clears the flags under the lock and, when 0x5
 * matches, writes null through the same adapters the item binding uses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.DateAdapters;
import mx.gob.taltetra.cyvelor.R;

/**
 * Uses the same slot layout as PeriodicoBindingImpl but declares no variables. Any pass that
 * reaches executeBindings() with 0x5 writes null into all six text views.
 */
public class PeriodicoDetailBindingImpl extends PeriodicoBindingBase  {

    /**
     * The ID-to-slot pairs are the same as in PeriodicoBindingImpl up to slot 18. The guideline
     * IDs at 19 and 20 are absent, so mapBindings is given 19 slots and the constructor passes no
     * Guideline.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.escudo, 7);
        sViewsWithIds.put(R.id.periodico_oficial, 8);
        sViewsWithIds.put(R.id.estado_aguascalientes, 9);
        sViewsWithIds.put(R.id.medio_difusion, 10);
        sViewsWithIds.put(R.id.division_simple_1, 11);
        sViewsWithIds.put(R.id.ags_ags, 12);
        sViewsWithIds.put(R.id.division_simple_2, 13);
        sViewsWithIds.put(R.id.division_superior_1, 14);
        sViewsWithIds.put(R.id.division_superior_2, 15);
        sViewsWithIds.put(R.id.responsable, 16);
        sViewsWithIds.put(R.id.division_inferior_1, 17);
        sViewsWithIds.put(R.id.division_inferior_2, 18);
    }

    public PeriodicoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private PeriodicoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches PeriodicoBindingImpl's argument list with the two Guideline arguments
        // removed, so medioDifusion (slot 10) follows fecha (slot 3) directly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , 1
            );
        this.fecha.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.numero.setTag(null);
        this.tomo.setTag(null);
        this.seccion.setTag(null);
        this.edicion.setTag(null);
        this.detalle.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Initial-pass bit. Because executeBindings() tests 0x5, this first pass clears all six fields.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The date still goes through DateAdapters.setDate rather than setText, so whatever that
        // adapter does with a null value applies to fecha, while the other five views get null
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
            DateAdapters.setDate(this.fecha, null);
            TextViewBindingAdapter.setText(this.numero, null);
            TextViewBindingAdapter.setText(this.tomo, null);
            TextViewBindingAdapter.setText(this.seccion, null);
            TextViewBindingAdapter.setText(this.edicion, null);
            TextViewBindingAdapter.setText(this.detalle, null);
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
