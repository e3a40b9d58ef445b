/*
 * Holds the two views of a list screen, a RecyclerView and a ProgressBar, which the concrete
 * binding passes in already cast. It declares no variables and no inflate(), so an instance comes
 * only from the subclass, given an inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;

    public RecentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.progress = progress;
    }
}
