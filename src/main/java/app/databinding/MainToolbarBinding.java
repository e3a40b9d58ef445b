/*
 * Base binding class that exposes a Toolbar. The FrameLayout passed to the constructor is not kept
 * as a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.gob.taltetra.cyvelor.R;

public abstract class MainToolbarBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final Toolbar toolbar;

    public MainToolbarBinding(Object obj, View view, int fieldCount, FrameLayout frameLayout, Toolbar toolbar) {
        super(obj, view, fieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Inflates R.layout.historial_poe_activity detached from any parent with the default binding
     * component, and returns it typed as this class.
     */
    public static MainToolbarBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.historial_poe_activity, null, false, DataBindingUtil.getDefaultComponent());
    }
}
