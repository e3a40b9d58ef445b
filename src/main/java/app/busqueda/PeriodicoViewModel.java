/*
 * Holds a single text value for a screen and exposes it as read-only LiveData.
 */
package app.busqueda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PeriodicoViewModel extends ViewModel {
    private final MutableLiveData<String> _text;
    private final LiveData<String> text;

    public PeriodicoViewModel() {
        MutableLiveData<String> mutableText = new MutableLiveData<>();
        // setValue must run on the main thread, so this ViewModel has to be constructed there.
        mutableText.setValue("This is notifications Fragment");
        this._text = mutableText;
        this.text = this._text;
    }

    public final LiveData<String> getText() {
        return this.text;
    }
}
