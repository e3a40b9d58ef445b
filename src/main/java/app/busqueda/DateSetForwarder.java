/*
 * Passes a picked year, month and day on to IndexFragment.applyDateSelection, along with the
 * fragment that should receive them.
 */
package app.busqueda;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetForwarder implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DateSetForwarder(IndexFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the default branch exists, so every call is forwarded.
        switch (this.kind) {
            default:
                IndexFragment.applyDateSelection((IndexFragment) this.target, view, year, month, dayOfMonth);
                return;
        }
    }
}
