/*
 * Abstract base for the document list binding. It keeps the RecyclerView and the title view as
 * public final fields, set once in its constructor, so callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DocumentListBindingBase extends ViewDataBinding {

    public final RecyclerView mDocumentos;
    public final TextView mTitulo;

    public DocumentListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView documentos, TextView titulo) {
        super(bindingComponent, root, localFieldCount);

        this.mDocumentos = documentos;
        this.mTitulo = titulo;
    }

    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }
}
