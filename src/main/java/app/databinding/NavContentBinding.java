/*
 * Abstract binding that holds the root ConstraintLayout and its BottomNavigationView. It declares
 * no inflate method; instances come from a subclass constructor such as NavActivityBinding's,
 * which supplies both views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavContentBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final BottomNavigationView navView;
    public final ConstraintLayout root;

    public NavContentBinding(Object obj, View view, int fieldCount, ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        super(obj, view, fieldCount);
        this.root = constraintLayout;
        this.navView = bottomNavigationView;
    }
}
