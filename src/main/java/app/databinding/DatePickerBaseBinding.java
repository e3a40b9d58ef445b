/*
 * Base data-binding class for a layout holding two NumberPicker views, one for the month and one
 * for the year. A concrete subclass supplies both pickers and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.gob.taltetra.cyvelor.R;

public abstract class DatePickerBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    public DatePickerBaseBinding(Object obj, View view, int fieldCount, NumberPicker numberPicker, NumberPicker numberPicker2) {
        super(obj, view, fieldCount);
        this.monthPicker = numberPicker;
        this.yearPicker = numberPicker2;
    }

    /**
     * Inflates R.layout.dialog_month_year_dialog with no parent and without attaching it, using
     * the default binding component. The caller must place the returned root view.
     */
    public static DatePickerBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_month_year_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
