package app.busqueda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.u_2;

public final class NotificationsViewModel extends c0_2 {
    private final u_2<String> _text;
    private final LiveData<String> text;

    public NotificationsViewModel() {
        u_2<String> mutableText = new u_2<>();
        // Fixed initial text; nothing in this class changes it later.
        mutableText.setValue("This is notifications Fragment");
        this._text = mutableText;
        // The same object is exposed under the LiveData type, so callers cannot set its value.
        this.text = this._text;
    }

    public final LiveData<String> getText() {
        return this.text;
    }
}
