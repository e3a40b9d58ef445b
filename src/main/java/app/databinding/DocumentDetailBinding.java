/*
 * Binds one search result into a detail layout and sends taps on three views to a handler.
 * setItem() and setDetail() store their values in base class fields and set dirty bits.
 * executeBindings() reads the item's texts, dates, loading state and history count; it fills the
 * text and date views, shows or hides thumbView and the progress bar, and on the first pass
 * attaches three click callbacks. Each callback calls onClick() with its own id, and onClick()
 * passes the current item and that id to the handler it reads at tap time.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.DateAdapters;
import app.callback.ClickCallback;
import cyvelor.busqueda.DocumentClickHandler;
import cyvelor.busqueda.CyvelorSearchResult;

import kotlin.jvm.internal.Intrinsics;
import mx.gob.taltetra.cyvelor.R;

/**
 * Binds a CyvelorSearchResult and a DocumentClickHandler into the detail layout. The dirty bits
 * mean: 0x1 detail set, 0x2 item set, 0x4 first pass after construction.
 */
public class DocumentDetailBinding extends PeriodicoDetailBinding implements ClickCallback.Listener {

    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;
    /**
     * Maps five layout ids to slots 11 to 15 of the view array built in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.objeto_texto, 11);
        sViewsWithIds.put(R.id.ambito_texto, 12);
        sViewsWithIds.put(R.id.tipo_texto, 13);
        sViewsWithIds.put(R.id.fecha_publicacion_texto, 14);
        sViewsWithIds.put(R.id.fecha_actualizacion_texto, 15);
    }

    public DocumentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // Fills 16 slots. Slot 0 is the root ConstraintLayout, and slots 1 to 15 go to the base
        // class in the order its constructor parameters expect.
        Object[] views = ViewDataBinding.mapBindings(
                bindingComponent, root, 16, null, sViewsWithIds
        );

        super(
                bindingComponent, root, 0,
                (TextView) views[3],
                (TextView) views[12],
                (TextView) views[6],
                (TextView) views[15],
                (TextView) views[5],
                (TextView) views[14],
                (ImageView) views[10],
                (ProgressBar) views[9],
                (TextView) views[2],
                (TextView) views[11],
                (ImageView) views[7],
                (TextView) views[4],
                (TextView) views[13],
                (TextView) views[1],
                (ImageView) views[8]
        );

        // Clears the binding tags on the views this class writes to.
        titleView.setTag(null);
        summaryView.setTag(null);
        dateView.setTag(null);
        thumbView.setTag(null);
        progressBar.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        sourceView.setTag(null);
        shareIcon.setTag(null);
        countView.setTag(null);
        statusView.setTag(null);
        favoriteIcon.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);

        // Only 0x4 is set, which 0x6 includes. So the first executeBindings() pass fills every view from item
        // and attaches the click listeners.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        CyvelorSearchResult selectedItem;

        int visibility = 0;

        String date = null;
        String authority = null;
        String type = null;
        String name = null;
        Integer historyCount = null;
        String scope = null;
        String updateDate = null;

        // Becomes 1 when the item reports more than zero history entries, otherwise 0.
        int historial = 0;
        boolean loading = false;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        selectedItem = item;

        // 0x6 covers a new item and the first pass, so a handler change (0x1) alone leaves every
        // view as it is. With a null item, all strings stay null, loading stays false and the
        // count is treated as 0.
        if ((dirtyFlags & 0x6L) != 0) {

            if (selectedItem != null) {

                loading = selectedItem.getLoading();

                updateDate = selectedItem.getFechaActulizacion();

                name = selectedItem.getNombre();
                authority = selectedItem.getObjeto();

                type = selectedItem.getDescTipo();
                scope = selectedItem.getDescAmbito();
                historyCount = selectedItem.getNohistoriales();

                date = selectedItem.getFechaPublicacion();
            }

            // A count of 3 gives 1 and VISIBLE. A null count, 0 or a negative count gives 0 and
            // GONE.
            historial = (historyCount == null ? 0 : historyCount.intValue()) > 0 ? 1 : 0;

            dirtyFlags |= historial == 1 ? 0x10L : 0x8L;
            visibility = historial == 1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Field names do not match the values shown: titleView gets the scope description,
            // summaryView the update date and dateView the publication date.
            TextViewBindingAdapter.setText(titleView, scope);
            DateAdapters.setDateText(summaryView, updateDate);
            DateAdapters.setDateText(dateView, date);

            thumbView.setVisibility(visibility);

            View button = this.progressBar;
            // Throws here if progressBar is null, rather than failing later at setVisibility.
            Intrinsics.checkNotNullExpressionValue(button, "button");

            String message = "IS LOADING -----> ";
            // Logs the loading flag under the tag "FLUX" on every pass that covers the item.
            Log.d("FLUX", Intrinsics.stringPlus(message, loading));

            // true shows the progress bar; false, which includes a null item, removes it with
            // GONE.
            int progress = !loading ? View.GONE : View.VISIBLE;
            button.setVisibility(progress);


            // sourceView gets getObjeto(), countView gets the type description and statusView the
            // name.
            TextViewBindingAdapter.setText(sourceView, authority);

            TextViewBindingAdapter.setText(countView, type);
            TextViewBindingAdapter.setText(statusView, name);
        }

        // 0x4 is set only by the constructor, so the three listeners are attached once. They find
        // the handler through onClick() at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.thumbView.setOnClickListener(
                    this.mCallback3
            );
            this.shareIcon.setOnClickListener(
                    this.mCallback1
            );
            this.favoriteIcon.setOnClickListener(
                    this.mCallback2
            );
        }

    }

    @Override
    public boolean onFieldChange(int indice, Object value, int fieldId) {
        // No fields are observed, so every index returns false and no field change requests a
        // rebind.
        switch (indice) {
            default:
                return false;
        }
    }

    @Override
    public void setDetail(DocumentClickHandler detail) {
        this.detail = detail;
        synchronized (this) {
            // 0x1 is outside both masks of executeBindings(), so no view changes; onClick() reads
            // detail when a view is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setItem(CyvelorSearchResult item) {
        this.item = item;
        synchronized (this) {
            // 0x2 falls within the 0x6 mask, so the next pass re-reads every value from the new
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, so it stays true until the first pass has run.
            return mDirtyFlags != 0;
        }
    }



    @Override
    public final void onClick(int indice, View source) {

        // The code sent to the handler equals the callback id: thumbView sends 3, favoriteIcon 2
        // and shareIcon 1.
        int flags = 0x0;

        DocumentClickHandler listener;
        CyvelorSearchResult item;

        // Each case ignores the tap when detail is null. Otherwise it passes item, even if null,
        // with the case's own code as the second argument.
        switch (indice) {
            case 2:

                listener = detail;
                item = this.item;

                flags = listener != null ? 0x1 : 0x0;

                if (flags == 0) {
                    break;
                }

                flags = 0x2;

                listener.onClick(item, flags);

                break;

            case 3:

                listener = detail;
                item = this.item;

                flags = listener != null ? 0x1 : 0x0;

                if (flags == 0) {
                    break;
                }

                flags = 0x3;

                listener.onClick(item, flags);

                break;

            case 1:

                listener = detail;
                item = this.item;

                flags = listener != null ? 0x1 : 0x0;

                if (flags == 0) {
                    break;
                }

                flags = 0x1;

                listener.onClick(item, flags);

                break;

        }

    }

}
