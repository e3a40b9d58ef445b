/*
 * RecyclerView adapter for CyvelorSearchResult rows, each inflated from item_busqueda_cyvelor
 * through data binding. Binding gives the layout its result and the shared DocumentClickHandler,
 * whose two-argument callback the layout can invoke with an action code. The backing list is a
 * plain reference that callers replace with setItems or mutate through getItems. Neither path
 * notifies RecyclerView, so callers must follow up with a notify call themselves.
 */
package cyvelor.busqueda;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PeriodicoDetailBinding;

import mx.gob.taltetra.cyvelor.R;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private final DocumentClickHandler clickListener;
    /**
     * Empty at first, so the list shows no rows until items are supplied.
     */
    private List<CyvelorSearchResult> items = new ArrayList<>();

    public SearchAdapter(DocumentClickHandler clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final List<CyvelorSearchResult> getItems() {
        return items;
    }

    public final void setItems(List<CyvelorSearchResult> items) {
        this.items = items;
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public final CyvelorSearchResult getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        CyvelorSearchResult item = getItem(position);
        // Binding runs before the row listener is set, so the layout already holds the current
        // result and handler.
        holder.bind(clickListener, item);
        // an empty listener still makes the whole row clickable
        holder.itemView.setOnClickListener(view -> {
        });
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_busqueda_cyvelor.
        return SearchViewHolder.Companion.from(parent);
    }

    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        private final PeriodicoDetailBinding binding;

        private SearchViewHolder(PeriodicoDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final PeriodicoDetailBinding getBinding() {
            return binding;
        }

        /**
         * setDetail is the binding variable that receives the click handler.
         */
        public final void bind(DocumentClickHandler clickListener, CyvelorSearchResult item) {
            binding.setItem(item);
            binding.setDetail(clickListener);
            // Flushes the bindings now so a recycled row never briefly shows the previous result.
            binding.executePendingBindings();
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself; the
             * parent only supplies layout params.
             */
            public final SearchViewHolder from(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                PeriodicoDetailBinding binding = (PeriodicoDetailBinding) ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.item_busqueda_cyvelor,
                        parent, false, null
                );

                return new SearchViewHolder(binding);
            }
        }
    }

    private int VIEW_TYPE_ITEM;
    private final int VIEW_TYPE_LOADING = 1;
    private final int TIPO_PDF = 1;
    private final int TIPO_WORD = 2;
    private final int TIPO_POE = 3;
}
