package app.busqueda;

import androidx.lifecycle.t_2;

/**
 * Generic subclass that declares no members of its own.
 */
public final class ObservableLiveData<T> extends t_2<T> {
}
