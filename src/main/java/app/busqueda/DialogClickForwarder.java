package app.busqueda;

import android.content.DialogInterface;

import cyvelor.busqueda.BuscarDocumentoFragment;

public final class DialogClickForwarder implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 accepts and 1 cancels. Any other value here would reach the BuscarDocumentoFragment
     * cast and throw ClassCastException.
     */
    public DialogClickForwarder(CalendarFragment.MonthYearPickerDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind is fixed at 2, so clicks from this constructor always reach requestStoragePermission.
     */
    public DialogClickForwarder(BuscarDocumentoFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                CalendarFragment.MonthYearPickerDialog.onAcceptClicked((CalendarFragment.MonthYearPickerDialog) this.target, dialog, which);
                return;
            case 1:
                CalendarFragment.MonthYearPickerDialog.onCancelClicked((CalendarFragment.MonthYearPickerDialog) this.target, dialog, which);
                return;
            default:
                BuscarDocumentoFragment.requestStoragePermission((BuscarDocumentoFragment) this.target, dialog, which);
                return;
        }
    }
}
