/*
 * Fills a result card from a ResultadoBusquedaPeriodico and forwards clicks on the whole card to a
 * ResultadoClickListener. Each setter stores its variable, sets its dirty bit and requests a
 * rebind. executeBindings() then takes and clears the bits under the lock, reads six values from
 * periodico with null checks, formats the number through a string resource and writes the texts.
 * The root CardView gets the click callback on the initial pass only, and onClick reads periodico
 * and listener when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickCallback;
import app.adapters.DateAdapters;
import app.busqueda.ResultadoBusquedaPeriodico;
import app.busqueda.ResultadoClickListener;
import mx.gob.taltetra.cyvelor.R;

public class PeriodicoBindingImpl extends PeriodicoBinding implements ClickCallback.Listener  {

    /**
     * Slots 7 to 20 hold views found by ID that no expression touches. Slots 1 to 6 are the bound
     * texts (tomo 1, numero 2, fecha 3, edicion 4, detalle 5, seccion 6), located through layout
     * tags, and slot 0 is the root card. The size of 21 passed to mapBindings is one past the
     * highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.escudo, 7);
        sViewsWithIds.put(R.id.periodico_oficial, 8);
        sViewsWithIds.put(R.id.estado_aguascalientes, 9);
        sViewsWithIds.put(R.id.medio_difusion, 10);
        sViewsWithIds.put(R.id.division_simple_1, 11);
        sViewsWithIds.put(R.id.ags_ags, 12);
        sViewsWithIds.put(R.id.division_simple_2, 13);
        sViewsWithIds.put(R.id.division_superior_1, 14);
        sViewsWithIds.put(R.id.division_superior_2, 15);
        sViewsWithIds.put(R.id.responsable, 16);
        sViewsWithIds.put(R.id.division_inferior_1, 17);
        sViewsWithIds.put(R.id.division_inferior_2, 18);
        sViewsWithIds.put(R.id.guide_izquierda, 19);
        sViewsWithIds.put(R.id.guide_derecha, 20);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback18;

    public PeriodicoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private PeriodicoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PeriodicoBinding's parameter order, not slot order, so each cast index
        // must stay paired with its parameter. For example, the tenth argument, fecha, is slot 3,
        // and the fourteenth, numero, is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's layout tag was only needed by mapBindings to find its slot, so it is
        // cleared here, and the same is done for the root's tag.
        this.fecha.setTag(null);
        // The root CardView is kept so that executeBindings() can attach the click listener to the whole card.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.numero.setTag(null);
        this.tomo.setTag(null);
        this.seccion.setTag(null);
        this.edicion.setTag(null);
        this.detalle.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback18 = new ClickCallback(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // periodico
        ResultadoBusquedaPeriodico periodico = null;
        // listener
        ResultadoClickListener listener = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        periodico = PeriodicoBindingImpl.this.periodico;
        listener = PeriodicoBindingImpl.this.listener;

        // With no listener the click is dropped. periodico may still be null if the card is
        // clicked before setPeriodico, and in that case it is passed on as null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(periodico);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): periodico
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // periodico.getFechaPublicacion()
        String periodicoGetFechaPublicacion = null;
        // periodico.getTomo()
        String periodicoGetTomo = null;
        // periodico.getEdicion()
        String periodicoGetEdicion = null;
        // periodico.getContenido()
        String periodicoGetContenido = null;
        // periodico
        ResultadoBusquedaPeriodico periodico = null;
        // periodico.getSeccion()
        String periodicoGetSeccion = null;
        // periodico.getNumero()
        java.lang.Integer periodicoGetNumero = null;
        // numero_periodico formatted with periodico.getNumero()
        String numeroPeriodico = null;

        periodico = PeriodicoBindingImpl.this.periodico;

        // 0x5 is the periodico bit (0x1) plus the initial-pass bit (0x4). On a first pass with no
        // periodico set, every getter result is null. A later setListener alone leaves the flags
        // at 0x2, so neither block runs and no getter is called.
        if ((dirtyFlags & 0x5L) != 0) {
            // read periodico != null ? periodico.getFechaPublicacion() : null
            periodicoGetFechaPublicacion = ((periodico) != (null)) ? (periodico).getFechaPublicacion() : (null);
            // read periodico != null ? periodico.getTomo() : null
            periodicoGetTomo = ((periodico) != (null)) ? (periodico).getTomo() : (null);
            // read periodico != null ? periodico.getEdicion() : null
            periodicoGetEdicion = ((periodico) != (null)) ? (periodico).getEdicion() : (null);
            // read periodico != null ? periodico.getContenido() : null
            periodicoGetContenido = ((periodico) != (null)) ? (periodico).getContenido() : (null);
            // read periodico != null ? periodico.getSeccion() : null
            periodicoGetSeccion = ((periodico) != (null)) ? (periodico).getSeccion() : (null);
            // read periodico != null ? periodico.getNumero() : null
            periodicoGetNumero = ((periodico) != (null)) ? (periodico).getNumero() : (null);
            // The number is formatted even when periodicoGetNumero is null, so the string
            // resource's format receives a null Integer as its argument. The formatted result is
            // what goes to the numero view.
            numeroPeriodico = this.numero.getResources().getString(R.string.numero_periodico, periodicoGetNumero);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The publication date goes through DateAdapters.setDate instead of setText, while the
            // other five values are set as plain text. All six are written together whenever 0x5
            // matches, even if only one of the values changed.
            DateAdapters.setDate(this.fecha, periodicoGetFechaPublicacion);
            TextViewBindingAdapter.setText(this.numero, numeroPeriodico);
            TextViewBindingAdapter.setText(this.tomo, periodicoGetTomo);
            TextViewBindingAdapter.setText(this.seccion, periodicoGetSeccion);
            TextViewBindingAdapter.setText(this.edicion, periodicoGetEdicion);
            TextViewBindingAdapter.setText(this.detalle, periodicoGetContenido);
        }
        // The callback is attached only on the initial pass. Later passes leave it in place,
        // because it reads the current listener at the moment of the click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable ResultadoClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setPeriodico(@Nullable ResultadoBusquedaPeriodico periodico) {
        this.periodico = periodico;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
