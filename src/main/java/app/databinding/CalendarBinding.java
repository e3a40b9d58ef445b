/*
 * Declares the typed view holder for R.layout.fragment_por_calendario, which holds a month label,
 * a MaterialCalendarView, a RecyclerView of results and a ProgressBar. The constructor receives
 * views that were already found in the inflated hierarchy and keeps them in final fields.
 * inflate() is the entry point that builds a binding straight from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import mx.gob.taltetra.cyvelor.R;

public abstract class CalendarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView anioMes;
    @NonNull
    public final MaterialCalendarView calendar;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ProgressBar progress;

    public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView anioMes
        , android.widget.Button btnBuscar
        , com.prolificinteractive.materialcalendarview.MaterialCalendarView calendar
        , androidx.recyclerview.widget.RecyclerView resultList
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anioMes = anioMes;
        this.calendar = calendar;
        this.resultList = resultList;
        this.progress = progress;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate. The return type is inferred from
     * inflateInternal's generic signature, so no cast is written here.
     */
    public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_por_calendario, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
