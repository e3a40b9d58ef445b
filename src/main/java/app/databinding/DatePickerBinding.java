/*
 * Concrete binding for the month/year picker layout. It finds the two pickers through viewIdMap,
 * hands them to DatePickerBaseBinding and tracks rebinding with a single dirty bit. The layout
 * declares no variables, so a binding pass only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.gob.taltetra.cyvelor.R;

public class DatePickerBinding extends DatePickerBaseBinding {
    /**
     * Maps each picker's view id to its slot in the three-slot array built by mapBindings. Slot 0
     * is outside this map, and the cast below expects the root LinearLayout there.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.pickerYear, 1);
        sparseIntArray.put(R.id.pickerMonth, 2);
    }

    public DatePickerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private DatePickerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 (pickerMonth) becomes monthPicker and slot 1 (pickerYear) becomes yearPicker.
        // Swapping these arguments would swap the two fields.
        super(component, view, 0, (NumberPicker) bindings[2], (NumberPicker) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marking the binding dirty before requestRebind makes hasPendingBindings report true
        // until executeBindings resets the flag to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
