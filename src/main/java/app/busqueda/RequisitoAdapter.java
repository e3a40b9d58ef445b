/*
 * Shows a list of ExpandableItem entries as cards that expand and collapse when tapped, each with
 * a title, a description and an arrow. The expanded state lives in each ExpandableItem, not in the
 * view holders. onBindViewHolder therefore rebuilds the visibility, arrow and colours from that
 * flag every time. A tap flips the flag, logs a select_item analytics event and refreshes the
 * whole list, which triggers the rebind that shows the new state.
 */
package app.busqueda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.gob.taltetra.cyvelor.R;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import app.databinding.ExpandableCardBinding;
import androidx.core.content.ContextCompat;
import com.google.firebase.ktx.Firebase;

/**
 *
 * Se construye el Adapter con ayuda del ViewHolder.
 */
public final class RequisitoAdapter extends RecyclerView.Adapter<RequisitoAdapter.RequisitoViewHolder> {
    /**
     * Lista que contendra todos los requisitos de cada trámite.
     */
    private List<ExpandableItem> languageList;
    /**
     * Contexto en el que se esta trabajando.
     */
    private final Context context;

    @Override
    public RequisitoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ExpandableCardBinding binding = (ExpandableCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.requisito_item, parent, false, null);
        return new RequisitoViewHolder(binding);
    }

    /**
     * Constructor del adaptador.
     * @param languageList Lista de elementos a mostrar.
     * @param context Contexto donde se va ser utilizado el adapter.
     */
    public RequisitoAdapter(List<ExpandableItem> languageList, Context context) {
        super();
        this.languageList = languageList;
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }


    @Override
    public int getItemCount() {
        return languageList.size();
    }

    @Override
    public void onBindViewHolder(RequisitoViewHolder holder, int i) {
        final int pos = i;
        final ExpandableItem guideSection = languageList.get(i);
        // Marks the holder as not recyclable, which keeps RecyclerView from putting it back in its
        // pool for reuse.
        holder.setIsRecyclable(false);
        holder.getBinding().title.setText(guideSection.getNombre());
        holder.getBinding().description.setText(guideSection.getDescripcion());
        // Example: an item whose expand flag is false gets its description area set to GONE, the
        // ic_abajo arrow, and boton_primario text on fondo. After a tap sets the flag to true, the
        // rebind shows the area with ic_arriba and the requisitos colours.
        holder.getBinding().expandableLayout.setVisibility(guideSection.getExpand() ? View.VISIBLE : View.GONE);

        if (guideSection.getExpand()){
            Context context = getContext();
            // With a null context the arrow is cleared and the colour calls below are skipped, so
            // the title keeps whatever colours it already had.
            Drawable drawable = context == null ? null : context.getDrawable(R.drawable.ic_arriba);
            holder.getBinding().title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            Context context1 = getContext();
            Integer seleccionado = context1 == null ? null : ContextCompat.getColor(context1, R.color.requisitos_seleccionado);

            Context context2 = getContext();
            Integer fondo = context2 == null ? null : ContextCompat.getColor(context2, R.color.requisitos_fondo);


            if(seleccionado != null) {
                holder.getBinding().title.setTextColor(seleccionado);
            }
            if(fondo != null) {
                holder.getBinding().title.setBackgroundColor(fondo);
            }
        }else{
            Context context = getContext();
            Drawable drawable = context == null ? null : context.getDrawable(R.drawable.ic_abajo);
            holder.getBinding().title.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);

            Context context1 = getContext();
            Integer primario = context1 == null ? null : ContextCompat.getColor(context1, R.color.boton_primario);

            Context context2 = getContext();
            Integer fondo = context2 == null ? null : ContextCompat.getColor(context2, R.color.fondo);

            if (primario != null) {
                int primarioi = primario.intValue();
                holder.getBinding().title.setTextColor(primarioi);
            }
            if (fondo != null) {
                int fondoi = fondo.intValue();
                holder.getBinding().title.setBackgroundColor(fondoi);
            }
        }

        // The click mutates the shared ExpandableItem, so its new flag survives rebinding and drives
        // visibility and styling.
        holder.getBinding().card.setOnClickListener(view -> {
            guideSection.setExpand(!guideSection.getExpand());
            Bundle bundle = new Bundle();
            bundle.putString("seccion", "requisitos");
            // pos is the position captured at bind time, and every tap ends with a full refresh
            // that rebinds all rows, so it matches the item the card shows. item_name is the
            // item's toString result.
            bundle.putString("item_name", languageList.get(pos).toString());
            bundle.putString("content_type", "boton");
            // The event is logged before the refresh, with seccion, item_name and content_type as
            // its parameters.
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("select_item", bundle);
            // A full refresh redraws every row, not just the tapped one, and that rebind is what
            // applies the new flag through onBindViewHolder.
            notifyDataSetChanged();
        });
    }

    /**
     * Clase interna que se utiliza como ViewHolder para el adapter.
     */
    public final class RequisitoViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder is an inner, non-static class, so each instance keeps a reference to its
         * adapter.
         */
        private final ExpandableCardBinding binding;

        public RequisitoViewHolder(ExpandableCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ExpandableCardBinding getBinding() {
            return this.binding;
        }
    }
}
