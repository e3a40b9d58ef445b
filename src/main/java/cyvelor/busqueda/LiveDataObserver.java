package cyvelor.busqueda;

import java.util.List;

import androidx.lifecycle.Observer;

// kind 0 receives the search results, any other kind the "no results" flag
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final BuscarDocumentoFragment fragment;

    /**
     * kind is not checked. Any value other than 0 makes the observed value be cast to Boolean.
     */
    public LiveDataObserver(BuscarDocumentoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                // A value type that does not match kind throws ClassCastException.
                BuscarDocumentoFragment.onResultadosLoaded(fragment, (List) o);
                return;
            default:
                BuscarDocumentoFragment.showNoResults(fragment, (Boolean) o);
                return;
        }
    }
}
