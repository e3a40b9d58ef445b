package app.busqueda;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer<List> {
    public final int observerId;
    public final UltimasPublicacionesFragment fragment;

    @Override
    public final void onChanged(List list) {
        // Id 0 passes the list to fetchInfoForDates as PeriodicoInformacion. Any other id passes
        // it to addDetalleItems as PeriodicoDetalle. Both casts are unchecked.
        switch (this.observerId) {
            case 0:
                UltimasPublicacionesFragment.fetchInfoForDates(this.fragment, (List<PeriodicoInformacion>) list);
                return;
            default:
                UltimasPublicacionesFragment.addDetalleItems(this.fragment, (List<PeriodicoDetalle>) list);
                return;
        }
    }

    public ListObserver(UltimasPublicacionesFragment ultimasPublicacionesFragment, int i) {
        this.observerId = i;
        this.fragment = ultimasPublicacionesFragment;
    }
}
