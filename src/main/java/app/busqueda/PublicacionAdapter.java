/*
 * Backs a RecyclerView of ResultadoBusquedaPeriodico rows inflated from item_ultimas_publicaciones
 * with data binding. The nested Factory creates each holder in onCreateViewHolder.
 * onBindViewHolder fetches the item at the position and binds it together with the one
 * ResultadoClickListener given to the constructor. The list begins empty and is swapped as a whole
 * by setItems.
 */
package app.busqueda;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.gob.taltetra.cyvelor.R;

import app.databinding.PeriodicoBinding;

/**
 * Shows ResultadoBusquedaPeriodico entries; every entry shares the one listener passed to the
 * constructor.
 */
public final class PublicacionAdapter extends RecyclerView.Adapter<PublicacionAdapter.PublicacionViewHolder> {
    /**
     * getItemCount and getItem read this without a null check, so setItems must not receive null.
     */
    private List<ResultadoBusquedaPeriodico> items;
    private final ResultadoClickListener clickListener;

    public static final class PublicacionViewHolder extends RecyclerView.ViewHolder {
        /**
         * The single Factory instance; its private constructor keeps it the only one.
         */
        public static final Factory Companion = new Factory();
        private final PeriodicoBinding binding;

        public final void bind(ResultadoClickListener clickListener, ResultadoBusquedaPeriodico item) {
            this.binding.setPeriodico(item);
            this.binding.setListener(clickListener);
            // Forces pending binding updates immediately, so a reused row shows the new item at
            // once instead of the old one until the next frame.
            this.binding.executePendingBindings();
        }

        private PublicacionViewHolder(PeriodicoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final PeriodicoBinding getBinding() {
            return this.binding;
        }

        /**
         * Crea el ViewHolder inflando el layout del elemento.
         */
        public static final class Factory {
            public final PublicacionViewHolder from(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // The parent supplies only layout parameters; RecyclerView attaches the view
                // itself, so attachToRoot must stay false.
                PeriodicoBinding binding = (PeriodicoBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        R.layout.item_ultimas_publicaciones, parent, false, null);
                return new PublicacionViewHolder(binding);
            }

            private Factory() {
            }
        }
    }

    public final List<ResultadoBusquedaPeriodico> getItems() {
        return this.items;
    }

    public final void setItems(List<ResultadoBusquedaPeriodico> list) {
        // Swaps the reference without notifying the adapter, so callers need to trigger a notify
        // call themselves.
        this.items = list;
    }

    public PublicacionAdapter(ResultadoClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }

    public final ResultadoBusquedaPeriodico getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public PublicacionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return PublicacionViewHolder.Companion.from(parent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PublicacionViewHolder holder, int i) {
        ResultadoBusquedaPeriodico item = getItem(i);
        holder.bind(this.clickListener, item);
    }
}
