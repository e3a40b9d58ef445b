/*
 * Shared base for gazette-cover bindings that has no inflate method of its own, so each subclass
 * or the mapper supplies the layout. Callers fill the kept text fields after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a gazette cover without variables (item_busqueda_calendario, item_periodico). It keeps
 * the six text views that receive values and takes the labels, dividers and image only as
 * constructor arguments.
 */
public abstract class PeriodicoBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView fecha;
    @NonNull
    public final TextView numero;
    @NonNull
    public final TextView tomo;
    @NonNull
    public final TextView seccion;
    @NonNull
    public final TextView edicion;
    @NonNull
    public final TextView detalle;

    /**
     * The order of the arguments is fixed by what subclasses pass. Most of them are TextView, so
     * swapping two still compiles but puts the wrong view in a field.
     */
    public PeriodicoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agsAgs
        , android.view.View divisionInferior1
        , android.view.View divisionInferior2
        , android.view.View divisionSimple1
        , android.view.View divisionSimple2
        , android.view.View divisionSuperior1
        , android.view.View divisionSuperior2
        , android.widget.ImageView escudo
        , android.widget.TextView estadoAguascalientes
        , android.widget.TextView fecha
        , android.widget.TextView medioDifusion
        , android.widget.TextView numero
        , android.widget.TextView tomo
        , android.widget.TextView periodicoOficial
        , android.widget.TextView responsable
        , android.widget.TextView seccion
        , android.widget.TextView edicion
        , android.widget.TextView detalle
        , int unused
    ) {
        // Six of the eighteen view arguments are stored, in field order; the other twelve are not
        // kept once the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.fecha = fecha;
        this.numero = numero;
        this.tomo = tomo;
        this.seccion = seccion;
        this.edicion = edicion;
        this.detalle = detalle;
    }
}
