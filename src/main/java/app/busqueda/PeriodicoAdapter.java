/*
 * Feeds a RecyclerView with PeriodicalDetailResult cards built from the item_detalle_periodico
 * layout through data binding. onCreateViewHolder inflates a card through the nested Factory.
 * onBindViewHolder looks the item up by position and binds it together with the adapter's single
 * click listener. The item list starts empty and is replaced as a whole through setItems.
 */
package app.busqueda;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.gob.taltetra.cyvelor.R;

import app.databinding.DocumentCardBindingBase;

/**
 * Shows PeriodicalDetailResult cards; every card shares the one listener passed to the constructor.
 */
public final class PeriodicoAdapter extends RecyclerView.Adapter<PeriodicoAdapter.PeriodicoViewHolder> {
    /**
     * getItemCount and getItem read this without a null check, so setItems must not be given null.
     */
    private List<PeriodicalDetailResult> items;
    private final DocumentoClickListener clickListener;

    public static final class PeriodicoViewHolder extends RecyclerView.ViewHolder {
        public static final Factory Companion = new Factory();
        private final DocumentCardBindingBase binding;

        public final void bind(DocumentoClickListener clickListener, PeriodicalDetailResult item) {
            this.binding.setDocument(item);
            this.binding.setListener(clickListener);
            // Applies the bound values now instead of on the next frame, so a reused view does not
            // briefly show the previous item.
            this.binding.executePendingBindings();
        }

        private PeriodicoViewHolder(DocumentCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final DocumentCardBindingBase getBinding() {
            return this.binding;
        }

        /**
         * Crea el ViewHolder inflando el layout del elemento.
         */
        public static final class Factory {
            public final PeriodicoViewHolder from(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds the item view to itself; the
                // parent is passed only for its layout parameters.
                DocumentCardBindingBase binding = (DocumentCardBindingBase) ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.item_detalle_periodico, parent, false, null);
                return new PeriodicoViewHolder(binding);
            }

            private Factory() {
            }
        }
    }

    public final List<PeriodicalDetailResult> getItems() {
        return this.items;
    }

    public final void setItems(List<PeriodicalDetailResult> list) {
        // Only the reference changes and no notify method runs, so the caller must signal the
        // change before the list redraws.
        this.items = list;
    }

    public PeriodicoAdapter(DocumentoClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }

    public final PeriodicalDetailResult getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public PeriodicoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return PeriodicoViewHolder.Companion.from(parent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PeriodicoViewHolder holder, int i) {
        PeriodicalDetailResult item = getItem(i);
        holder.bind(this.clickListener, item);
    }
}
