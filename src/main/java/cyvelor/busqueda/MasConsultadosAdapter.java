/*
 * Feeds a RecyclerView from a list that its owner fills through getItems. The adapter itself never
 * changes the list. Each row is an ItemNameBinding inflated from item_mas_consultados. Binding a
 * row sets its document and the shared listener.
 */
package cyvelor.busqueda;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemNameBinding;

import mx.gob.taltetra.cyvelor.R;

/**
 * Shows the most consulted documents by name; every row shares the one listener.
 */
public final class MasConsultadosAdapter extends RecyclerView.Adapter<MasConsultadosAdapter.MasConsultadosViewHolder> {
    private final DocumentClickListener clickListener;
    /**
     * Returned as-is by getItems, and the item count and positions come straight from it, so
     * whoever edits it must then call a notify method.
     */
    private final List<DocumentoCyvelor> items = new ArrayList<>();

    public MasConsultadosAdapter(DocumentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final List<DocumentoCyvelor> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MasConsultadosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemNameBinding binding = (ItemNameBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_mas_consultados, parent, false, null);
        return new MasConsultadosViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MasConsultadosViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setListener(clickListener);
        // Applying the bindings now, not at the next frame, keeps a recycled row from briefly
        // showing its previous document while RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    public static final class MasConsultadosViewHolder extends RecyclerView.ViewHolder {
        private final ItemNameBinding binding;

        private MasConsultadosViewHolder(ItemNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
