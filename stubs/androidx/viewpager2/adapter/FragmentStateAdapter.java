/*
 * Stand-in for androidx.viewpager2's FragmentStateAdapter, which the registry does not serve. Each
 * page is the fragment createFragment(position) gives, added (tag "f" + position, in pager order)
 * to the child FragmentManager of the fragment passed in, so its lifecycle follows that fragment;
 * its view is put into the page's container as soon as it is created.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager fragmentManager;

    public FragmentStateAdapter(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        String tag = "f" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment(position);
            fragmentManager.beginTransaction().add(fragment, tag).commitNow();
        }
        Fragment page = fragment;
        FrameLayout container = holder.getContainer();
        page.getViewLifecycleOwnerLiveData().observeForever(owner -> {
            View view = page.getView();
            if (owner != null && view != null && view.getParent() != container) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.removeAllViews();
                container.addView(view);
            }
        });
    }
}
