/*
 * Holds the views of R.layout.fragment_cyvelor: a logo ImageView, a ViewPager2, the
 * NestedScrollView root and a TabLayout. The concrete binding passes these in already cast, and
 * inflate() creates a binding straight from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mx.gob.taltetra.cyvelor.R;

public abstract class MainTabsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TabLayout tabLayout;

    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logo
        , androidx.viewpager2.widget.ViewPager2 pager
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.pager = pager;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
    }

    /**
     * root and attachToRoot act as in LayoutInflater.inflate. Whatever component DataBindingUtil
     * currently holds as its default is the one used for this binding.
     */
    public static MainTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cyvelor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
