/*
 * Concrete binding for a CardView layout with a 19-slot bindings array. Slots 6 to 18 come from
 * viewIdMap as static views, and five bound views are rewritten on each binding pass. The
 * constructor maps the views, hands them to PeriodicoBindingBase and starts with dirty bit 4, so
 * the first pass runs. executeBindings then writes null into the date view and the four text
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.DateAdapters;
import mx.gob.taltetra.cyvelor.R;

public class PeriodicoCardBinding extends PeriodicoBindingBase {
    /**
     * Assigns slots 6 to 18 of the 19-slot bindings array. Slot 0 is the CardView root, and slots
     * 1 to 5 are outside this map.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.escudo, 6);
        sparseIntArray.put(R.id.periodico_oficial, 7);
        sparseIntArray.put(R.id.estado_aguascalientes, 8);
        sparseIntArray.put(R.id.medio_difusion, 9);
        sparseIntArray.put(R.id.division_simple_1, 10);
        sparseIntArray.put(R.id.num_arabigo, 11);
        sparseIntArray.put(R.id.ags_ags, 12);
        sparseIntArray.put(R.id.division_simple_2, 13);
        sparseIntArray.put(R.id.division_superior_1, 14);
        sparseIntArray.put(R.id.division_superior_2, 15);
        sparseIntArray.put(R.id.responsable, 16);
        sparseIntArray.put(R.id.division_inferior_1, 17);
        sparseIntArray.put(R.id.division_inferior_2, 18);
    }

    public PeriodicoCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIdMap));
    }

    private PeriodicoCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order must match PeriodicoBindingBase's constructor, which is why the slots are
        // passed out of numeric order. Moving one argument changes which field it lands in.
        super(component, view, 0, (TextView) bindings[12], (View) bindings[17], (View) bindings[18], (View) bindings[10], (View) bindings[13], (View) bindings[14], (View) bindings[15], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], 0);
        this.dirtyFlags = -1L;
        // After mapping, the layout tags are cleared on the root and on the five views that
        // executeBindings writes to.
        this.fecha.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.tomo.setTag(null);
        this.seccion.setTag(null);
        this.edicion.setTag(null);
        this.detalle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 is the initial flag. executeBindings tests mask 5, and 4 & 5 = 4, so the first
            // pass writes to the views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // Flags are copied and reset under the lock, and the views are updated outside it. A
        // rebind requested during the pass therefore sets a fresh flag instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bits 0 and 2 trigger updates. With only bit 1 set, 2 & 5 = 0 and the views are left
        // as they are.
        if ((dirty & 5) != 0) {
            DateAdapters.setDate(this.fecha, null);
            TextViewBindingAdapter.setText(this.tomo, null);
            TextViewBindingAdapter.setText(this.seccion, null);
            TextViewBindingAdapter.setText(this.edicion, null);
            TextViewBindingAdapter.setText(this.detalle, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
