/*
 * A MutableLiveData subtype that adds no members of its own.
 */
package app.busqueda;

import androidx.lifecycle.MutableLiveData;

public final class ObservableLiveData<T> extends MutableLiveData<T> {
}
