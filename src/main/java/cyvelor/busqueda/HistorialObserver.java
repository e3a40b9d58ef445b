/*
 * One LiveData observer class serves two screens. kind chooses the destination and is fixed by the
 * constructor that ran: 0 for a HistorialAdapter and 1 for an IndexFragment. Because of this
 * pairing, each cast in onChanged matches the stored target. The emitted value is cast to a raw
 * List without checking its elements.
 */
package cyvelor.busqueda;

import java.util.List;

import androidx.lifecycle.Observer;

import app.busqueda.IndexFragment;

// kind selects which screen receives the observed list
public final class HistorialObserver implements Observer {
    public final int kind;
    public final Object target;

    public HistorialObserver(HistorialAdapter target) {
        kind = 0;
        this.target = target;
    }

    public HistorialObserver(IndexFragment target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                HistorialFragment.onHistorialChanged((HistorialAdapter) target, (List) o);
                return;
            // Handles every kind other than 0; the constructors can only set 1 here.
            default:
                IndexFragment.onIndexListChanged((IndexFragment) target, (List) o);
                return;
        }
    }
}
