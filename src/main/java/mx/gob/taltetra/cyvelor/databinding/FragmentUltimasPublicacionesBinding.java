/*
 * Data-binding holder for the fragment_ultimas_publicaciones layout: it keeps the layout's
 * progress bar and its two RecyclerViews as fields and creates itself by inflating that layout.
 */
package mx.gob.taltetra.cyvelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.gob.taltetra.cyvelor.R;

/**
 * The latest issues: their covers, the documents of the chosen one, and the progress bar.
 */
public abstract class FragmentUltimasPublicacionesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBarU;
    @NonNull
    public final RecyclerView rvDetallePeriodico;
    @NonNull
    public final RecyclerView rvUltima;

    /**
     * The three views come in already found in the inflated tree, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public FragmentUltimasPublicacionesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBarU
        , androidx.recyclerview.widget.RecyclerView rvDetallePeriodico
        , androidx.recyclerview.widget.RecyclerView rvUltima
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarU = progressBarU;
        this.rvDetallePeriodico = rvDetallePeriodico;
        this.rvUltima = rvUltima;
    }

    public static FragmentUltimasPublicacionesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil's default binding component. With attachToRoot false,
        // root only supplies the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ultimas_publicaciones, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
