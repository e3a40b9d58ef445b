package cyvelor.busqueda;

import androidx.activity.result.ActivityResultCallback;

import callbacks.Callback;

/**
 * One object serves two callbacks: a Boolean permission result and an Integer download progress.
 */
public final class PermissionCallback implements Callback, ActivityResultCallback {
    public final BuscarDocumentoFragment fragment;

    public PermissionCallback(BuscarDocumentoFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        BuscarDocumentoFragment.onPermissionResult(fragment, (Boolean) o);
    }

    @Override
    public void accept(Object o) {
        BuscarDocumentoFragment.onDownloadProgress(fragment, (Integer) o);
    }
}
