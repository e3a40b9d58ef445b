/*
 * Binds one periodical search result into a card: the document's name, section, edition and
 * publication date go into four text views, and a tap on the card goes to a click listener. Each
 * setter stores its value in a base class field and sets a bit in mDirtyFlags. executeBindings()
 * reads and clears those bits, then rewrites only the views the bits cover. The click callback
 * looks up the document and the listener at tap time, so a listener set after binding still gets
 * clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.DateAdapters;
import app.busqueda.DocumentoClickListener;
import app.busqueda.PeriodicalDetailResult;
import app.callback.ClickCallback;

import mx.gob.taltetra.cyvelor.R;

public class DocumentCardBinding extends DocumentCardBindingBase implements ClickCallback.Listener {
    public final CardView mCardView;
    public final View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 for a new document, 0x2 for a new listener and 0x4 for the first pass; the
     * constructor replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DocumentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills five slots: slot 0 is the card, and slots 1, 4, 3 and 2 become the base class's
        // date, name, section and edition views.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);

        super(bindingComponent, root, 0,
                (TextView) views[1],
                (TextView) views[4],
                (TextView) views[3],
                (TextView) views[2]
        );

        // Clears the binding tags that the layout placed on each bound view.
        mFechaView.setTag(null);

        // Card
        mCardView = (CardView) views[0];
        mCardView.setTag(null);
        mNombreView.setTag(null);
        mSeccionView.setTag(null);
        mEdicionView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Listener
        mCallback1 = new ClickCallback(this, 1);

        synchronized (this) {
            // Only 0x4 is set, and it falls inside both the 0x5 text mask and the 0x4 listener
            // mask, so the first pass writes all four texts (null while no document is set) and
            // attaches the click listener.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        PeriodicalDetailResult document;

        String name = null;
        String type = null;
        String mode = null;
        String date = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        document = mDocument;

        // 0x5 covers a new document (0x1) and the first pass (0x4). A listener change (0x2) alone
        // skips the texts, and a null document leaves all four values null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (document != null) {

                name = document.getNombreDocumento();

                type = document.getEdicion();
                mode = document.getSeccion();

                date = document.getFechaPublicacion();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            DateAdapters.setPeriodicalDateText(mFechaView, date);
            TextViewBindingAdapter.setText(mNombreView, name);

            TextViewBindingAdapter.setText(mSeccionView, mode);
            TextViewBindingAdapter.setText(mEdicionView, type);

        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once; the callback calls onClick(), which reads mListener at tap time, so
            // the listener never has to be rebound.
            mCardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void setListener(DocumentoClickListener listener) {
        mListener = listener;
        synchronized (this) {
            // 0x2 is outside both masks of executeBindings(), so the pass this requests changes no
            // views.
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setDocument(PeriodicalDetailResult document) {
        mDocument = document;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, including the first-pass bit before the first
            // executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int indice, Object value, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }


    @Override
    public final void onClick(int indice, View source) {

        PeriodicalDetailResult param1;

        DocumentoClickListener param2;

        param1 = mDocument;

        param2 = mListener;

        // The callback id is ignored because there is only one callback. A tap with no listener
        // does nothing, and the document is passed as it is, even when null.
        int flags = param2 != null ? 0x1 : 0x0;

        if (flags != 0) {
            param2.onClick(param1);
        }

    }

}
