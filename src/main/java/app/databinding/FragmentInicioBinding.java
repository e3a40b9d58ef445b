/*
 * Declares the binding for the home-screen layout, giving a fragment typed references to its
 * buttons, banner and text views without looking them up by id. The class is abstract, so any
 * instance is a subclass that the data binding mapper builds when inflate runs. That subclass
 * passes every view to the constructor, and only the kept fields stay reachable afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.gob.taltetra.cyvelor.R;

/**
 * The home screen: banner, the two sections with their buttons, the links and the notice. The
 * dividers and the government logo are accepted by the constructor but not stored.
 */
public abstract class FragmentInicioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton btnCyvelor;
    @NonNull
    public final ImageButton btnPoe;
    @NonNull
    public final ImageView periodicoImgBanner;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView cyvelorTexto;
    @NonNull
    public final TextView cyvelorTitulo;
    @NonNull
    public final TextView periodicoOficialTexto;
    @NonNull
    public final TextView periodicoOficialTitulo;
    @NonNull
    public final TextView urlGobAgs;
    @NonNull
    public final TextView urlGobAgsSegob;

    /**
     * Views arrive in the order the subclass passes them. Most are TextView, so a reordered
     * argument still compiles but binds the wrong view to a field.
     */
    public FragmentInicioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnCyvelor
        , android.widget.ImageButton btnPoe
        , android.widget.ImageView periodicoImgBanner
        , android.widget.ImageView icGobAgs
        , android.widget.TextView info
        , android.widget.TextView cyvelorTexto
        , android.widget.TextView cyvelorTitulo
        , android.widget.TextView periodicoOficialTexto
        , android.widget.TextView periodicoOficialTitulo
        , android.view.View separacionCyvelor
        , android.view.View separacionPeriodico
        , android.widget.TextView urlGobAgs
        , android.widget.TextView urlGobAgsSegob
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
        // it goes to the superclass before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCyvelor = btnCyvelor;
        this.btnPoe = btnPoe;
        this.periodicoImgBanner = periodicoImgBanner;
        this.info = info;
        this.cyvelorTexto = cyvelorTexto;
        this.cyvelorTitulo = cyvelorTitulo;
        this.periodicoOficialTexto = periodicoOficialTexto;
        this.periodicoOficialTitulo = periodicoOficialTitulo;
        this.urlGobAgs = urlGobAgs;
        this.urlGobAgsSegob = urlGobAgsSegob;
    }

    public static FragmentInicioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always uses DataBindingUtil's default component. With attachToRoot true the inflated
        // view is added to root; with false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inicio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
