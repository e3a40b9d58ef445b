package app.busqueda;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Routes LiveData changes to CalendarFragment by kind. Values 0 to 3 each pick a handler, and any
 * other value goes to onBusquedaResultsChanged. Every change must carry a List for the cast.
 */
public final class ListObserver2 implements Observer {
    public final int kind;
    public final CalendarFragment owner;

    public ListObserver2(CalendarFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarFragment.onEdicionesCalendarioChanged(this.owner, (List) obj);
                return;
            case 1:
                CalendarFragment.onEdicionesChanged(this.owner, (List) obj);
                return;
            case 2:
                CalendarFragment.onBusquedaIdsLoaded(this.owner, (List) obj);
                return;
            case 3:
                CalendarFragment.onDetalleLoaded(this.owner, (List) obj);
                return;
            default:
                CalendarFragment.onBusquedaResultsChanged(this.owner, (List) obj);
                return;
        }
    }
}
