/*
 * Binds one document row. The item's name goes into the text view, and a click on that text is
 * forwarded to the listener together with the item. Each setter stores its variable, sets its
 * dirty bit and requests a rebind. executeBindings() takes and clears the bits under the lock and
 * updates only the views whose bits are set. The click path reads both variables at click time,
 * not from the last binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickCallback;
import mx.gob.taltetra.cyvelor.R;
import cyvelor.busqueda.DocumentClickListener;
import cyvelor.busqueda.DocumentoCyvelor;

public class ItemNameBindingImpl extends ItemNameBinding implements ClickCallback.Listener  {

    /**
     * Only the circle ImageView is found by ID (slot 2). The text view in slot 1 carries a bound
     * expression and is located through its layout tag, which the constructor clears afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circulo, 2);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback18;

    public ItemNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback18 = new ClickCallback(this, 1);
        synchronized(this) {
            // 0x4L is the initial-pass bit. It is what attaches the click listener in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        DocumentoCyvelor item = null;
        // listener
        DocumentClickListener listener = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        item = ItemNameBindingImpl.this.item;
        listener = ItemNameBindingImpl.this.listener;

        // A null listener makes the click do nothing. A null item is still passed through, so if
        // the row is clicked before setItem, the listener receives onClick(null).
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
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
        // item
        DocumentoCyvelor item = ItemNameBindingImpl.this.item;
        // item.getNombre()
        String itemGetNombre = null;

        // 0x5 is the item bit (0x1) plus the initial-pass bit (0x4), so the name is written on the
        // first pass and again whenever setItem runs. After setListener alone the flags are 0x2,
        // which matches neither mask here, because the listener is only read in onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item != null ? item.getNombre() : null
            itemGetNombre = ((item) != (null)) ? (item).getNombre() : (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.text, itemGetNombre);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.text.setOnClickListener(mCallback18);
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
    public void setListener(@Nullable DocumentClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setItem(@Nullable DocumentoCyvelor item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
