/*
 * Abstract base for the history row binding. It holds the date view, the entry and the click
 * listener; the subclass setters write them, and its executeBindings() and onClick() read them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cyvelor.busqueda.HistorialEntry;
import cyvelor.busqueda.ItemClickListener;

public abstract class DocumentItemBindingBase extends ViewDataBinding {
    /**
     * Set once in the constructor from slot 1 of the subclass's view array.
     */
    public final TextView mFechaView;

    public HistorialEntry mItem;
    public ItemClickListener mListener;

    public DocumentItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView fechaView) {
        super(bindingComponent, root, localFieldCount);

        this.mFechaView = fechaView;
    }

    public abstract void setListener(ItemClickListener listener);

    public abstract void setItem(HistorialEntry item);

    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }
}
