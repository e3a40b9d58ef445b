package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    /**
     * The first NumberPicker argument becomes monthPicker and the second yearPicker, so subclasses
     * must pass them in that order.
     */
    public DatePickerBaseBinding(Object obj, View view, int fieldCount, NumberPicker numberPicker, NumberPicker numberPicker2) {
        super(obj, view, fieldCount);
        this.monthPicker = numberPicker;
        this.yearPicker = numberPicker2;
    }
}
