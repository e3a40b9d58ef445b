/*
 * Holds the views of R.layout.fragment_por_indice. The constructor accepts five views in the order
 * title, subtitle, button, description, detail, and exposes the title and the button as fields.
 * inflate() creates a binding straight from that layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.gob.taltetra.cyvelor.R;

public abstract class TitleButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final TextView title;

    public TitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.Button button
        , android.widget.TextView description
        , android.widget.TextView detail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
    }

    /**
     * With attachToRoot true the inflated view is added to root, as with LayoutInflater.inflate.
     */
    public static TitleButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_por_indice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
