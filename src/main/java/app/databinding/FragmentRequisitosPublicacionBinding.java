/*
 * Binding for the publishing-requirements layout; it exposes the one RecyclerView so the owning
 * screen can give it an adapter and a layout manager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.gob.taltetra.cyvelor.R;

/**
 * The publishing requirements: one list of expandable sections.
 */
public abstract class FragmentRequisitosPublicacionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView rvRequisitos;

    public FragmentRequisitosPublicacionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRequisitos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRequisitos = rvRequisitos;
    }

    public static FragmentRequisitosPublicacionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Follows the same inflation path as FragmentInicioBinding; only the layout resource
        // differs.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_requisitos_publicacion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
