/*
 * Declares the list-row binding for a DocumentoCyvelor: one TextView, plus two variables, item and
 * listener, which the concrete class reads when binding and when a click arrives. Assign them
 * through setItem and setListener, because those mark the binding dirty and request a rebind;
 * writing the public fields directly does neither.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cyvelor.busqueda.DocumentClickListener;
import cyvelor.busqueda.DocumentoCyvelor;

public abstract class ItemNameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView text;
    // variables
    public DocumentoCyvelor item;
    public DocumentClickListener listener;

    public ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView circulo
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    public abstract void setItem(@Nullable DocumentoCyvelor item);
    public abstract void setListener(@Nullable DocumentClickListener listener);
}
