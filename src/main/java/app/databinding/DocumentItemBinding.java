/*
 * Binds one history entry into a list row: it shows the entry's publication date in a text view
 * and sends a tap on the row's button, with the entry, to an item click listener. Setters set
 * dirty bits that executeBindings() reads and clears. Only a new entry or the first pass rewrites
 * the date, and only the first pass attaches the button's listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.DateAdapters;
import app.callback.ClickCallback;
import cyvelor.busqueda.HistorialEntry;
import cyvelor.busqueda.ItemClickListener;

import mx.gob.taltetra.cyvelor.R;

public class DocumentItemBinding extends DocumentItemBindingBase implements ClickCallback.Listener {
    public final Button mButton;
    public final View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 for a new listener, 0x2 for a new entry and 0x4 for the first pass.
     */
    public long mDirtyFlags = -1L;

    public DocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the date view and 2 is the button.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        super(bindingComponent, root, 0,
                (TextView) views[1]
        );

        mFechaView.setTag(null);
        // Item
        ((ConstraintLayout) views[0]).setTag(null);
        mButton = (Button) views[2];
        mButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Listener
        mCallback1 = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x4 falls within the 0x6 date mask, so the first pass writes the date (null until an
            // entry is set) and attaches the button listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String date = null;
        long dirtyFlags;
        HistorialEntry item;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        item = mItem;
        // With a null entry, date stays null and DateAdapters.setDateText() receives null.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            date = item.getFechaPublicacion();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DateAdapters.setDateText(mFechaView, date);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            mButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void setListener(ItemClickListener listener) {
        mListener = listener;
        synchronized (this) {
            // 0x1 is outside both masks, so the requested pass changes no view; onClick() reads
            // the listener at tap time.
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setItem(HistorialEntry item) {
        mItem = item;
        synchronized (this) {
            // 0x2 is inside 0x6, so the next pass rewrites the date from the new entry.
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int indice, Object value, int fieldId) {
        return false;
    }


    @Override
    public final void onClick(int indice, View source) {
        HistorialEntry item;
        ItemClickListener param2;

        param2 = mListener;
        item = mItem;

        // A tap with no listener does nothing. The entry is passed as it is, even when null, and
        // the callback id is not checked.
        int flags = param2 != null ? 0x1 : 0x0;
        if (flags != 0) {
            param2.onClick(item);
        }
    }

}
