/*
 * RecyclerView adapter that shows HistorialEntry rows, each inflated from item_historial through
 * data binding. The holder's bind step gives the layout its entry and the shared
 * ItemClickListener, so click handling runs through the layout's binding expressions rather than
 * through code in the adapter. The backing list is a plain mutable reference. Callers either
 * replace it with setItems or mutate the list returned by getItems. Neither path notifies
 * RecyclerView, so the caller must follow up with a notify call.
 */
package cyvelor.busqueda;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DocumentItemBinding;

import mx.gob.taltetra.cyvelor.R;

public final class HistorialAdapter extends RecyclerView.Adapter<HistorialAdapter.HistorialViewHolder> {
    private final ItemClickListener clickListener;
    /**
     * Starts empty, so getItemCount returns 0 until data is added.
     */
    private List<HistorialEntry> items = new ArrayList<>();

    public HistorialAdapter(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final List<HistorialEntry> getItems() {
        return items;
    }

    public final void setItems(List<HistorialEntry> items) {
        this.items = items;
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public final HistorialEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(HistorialViewHolder holder, int position) {
        HistorialEntry item = getItem(position);
        // Every row shares the same listener instance; the tapped entry reaches it through the
        // layout's binding, not through the position.
        holder.bind(clickListener, item); // Utiliza directamente clickListener

        // Log para depuración
        Log.d("FLUX", "FECHA " + item.getFechaPublicacion());
        Log.d("FLUX", "PDF " + item.getLinkOficial());
    }

    @Override
    public HistorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HistorialViewHolder.Companion.from(parent);
    }

    public static final class HistorialViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        private final DocumentItemBinding binding;

        private HistorialViewHolder(DocumentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final DocumentItemBinding getBinding() {
            return binding;
        }

        public final void bind(ItemClickListener clickListener, HistorialEntry item) {
            binding.setItem(item);
            binding.setListener(clickListener);
            // Applies the new item now rather than on the next frame, so a recycled row does not
            // briefly show the previous entry's data while scrolling.
            binding.executePendingBindings();
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Inflates with attachToRoot false because RecyclerView attaches holder views itself.
             * The parent is still passed so the root's layout params resolve against it.
             */
            public final HistorialViewHolder from(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                DocumentItemBinding binding = (DocumentItemBinding) ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.item_historial, parent, false, null
                );
                return new HistorialViewHolder(binding);
            }
        }
    }
}
