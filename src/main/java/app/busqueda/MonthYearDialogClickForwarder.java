/*
 * Routes an AlertDialog button click to the confirm or cancel handler of MonthYearPickerDialog,
 * chosen by kind.
 */
package app.busqueda;

import android.content.DialogInterface;

public final class MonthYearDialogClickForwarder implements DialogInterface.OnClickListener {
    public final int kind;
    public final IndexFragment.MonthYearPickerDialog target;

    public MonthYearDialogClickForwarder(IndexFragment.MonthYearPickerDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind 0 confirms; any other value, such as the 1 used for the negative button, cancels.
        switch (this.kind) {
            case 0:
                IndexFragment.MonthYearPickerDialog.confirmSelection(this.target, dialog, which);
                return;
            default:
                IndexFragment.MonthYearPickerDialog.cancelDialog(this.target, dialog, which);
                return;
        }
    }
}
