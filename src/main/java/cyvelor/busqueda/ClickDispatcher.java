package cyvelor.busqueda;

import android.view.View;

import app.busqueda.CalendarFragment;
import app.busqueda.IndexFragment;

// kind selects which screen handles the click
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(BuscarDocumentoFragment target) {
        kind = 0;
        this.target = target;
    }

    public ClickDispatcher(IndexFragment target) {
        kind = 1;
        this.target = target;
    }

    public ClickDispatcher(CalendarFragment target) {
        kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 goes to CalendarFragment. Only the constructors set kind, and
        // each pairs it with the matching target type, so the casts hold.
        switch (kind) {
            case 0:
                BuscarDocumentoFragment.onDirectorySelected((BuscarDocumentoFragment) target, view);
                return;
            case 1:
                IndexFragment.handleViewClick((IndexFragment) target, view);
                return;
            default:
                CalendarFragment.onMonthYearButtonClick((CalendarFragment) target, view);
                return;
        }
    }
}
