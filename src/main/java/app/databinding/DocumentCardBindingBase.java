/*
 * Abstract base for the document card binding. It holds the four text views and the two bound
 * variables, the document and the click listener; the subclass setters write these, and the
 * subclass's executeBindings() and onClick() read them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.busqueda.DocumentoClickListener;
import app.busqueda.PeriodicalDetailResult;

public abstract class DocumentCardBindingBase extends ViewDataBinding {

    /**
     * Assigned once in the constructor, from the views the subclass picked out of its view array
     * by slot.
     */
    public final TextView mFechaView, mNombreView, mSeccionView, mEdicionView;
    public PeriodicalDetailResult mDocument;
    public DocumentoClickListener mListener;

    public DocumentCardBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   TextView fechaView, TextView nombreView, TextView seccionView, TextView edicionView) {
        super(bindingComponent, root, localFieldCount);

        this.mFechaView = fechaView;
        this.mNombreView = nombreView;
        this.mSeccionView = seccionView;
        this.mEdicionView = edicionView;
    }

    public abstract void setListener(DocumentoClickListener listener);

    public abstract void setDocument(PeriodicalDetailResult document);

    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }
}
