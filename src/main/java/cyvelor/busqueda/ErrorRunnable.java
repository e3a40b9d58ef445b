package cyvelor.busqueda;

import android.view.View;

import callbacks.Action;
import callbacks.Callback;

/**
 * accept receives the download error and run reports completion. Both pass the same view to the
 * fragment.
 */
public final class ErrorRunnable implements Callback, Action {
    public final BuscarDocumentoFragment fragment;
    public final View view;

    public ErrorRunnable(BuscarDocumentoFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        BuscarDocumentoFragment.onDownloadError(fragment, view, (Throwable) o);
    }

    @Override
    public void run() {
        BuscarDocumentoFragment.onDownloadFinished(fragment, view);
    }
}
