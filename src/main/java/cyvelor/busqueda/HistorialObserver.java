package cyvelor.busqueda;

import java.util.List;

import androidx.lifecycle.Observer;

import app.busqueda.CalendarFragment;
import app.busqueda.PublicacionAdapter;
import app.busqueda.UltimasPublicacionesFragment;

// kind selects which screen receives the observed list
public final class HistorialObserver implements Observer {
    public final int kind;
    public final Object target;

    public HistorialObserver(HistorialAdapter target) {
        kind = 0;
        this.target = target;
    }

    /**
     * The kind numbers do not follow constructor order: PublicacionAdapter is 2 and
     * CalendarFragment is 1. The switch depends on these exact values.
     */
    public HistorialObserver(PublicacionAdapter target) {
        kind = 2;
        this.target = target;
    }

    public HistorialObserver(CalendarFragment target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                HistorialFragment.onHistorialChanged((HistorialAdapter) target, (List) o);
                return;
            case 1:
                CalendarFragment.onListChanged((CalendarFragment) target, (List) o);
                return;
            // Kind 2 reaches this branch through default.
            default:
                UltimasPublicacionesFragment.onPublicacionesChanged((PublicacionAdapter) target, (List) o);
                return;
        }
    }
}
