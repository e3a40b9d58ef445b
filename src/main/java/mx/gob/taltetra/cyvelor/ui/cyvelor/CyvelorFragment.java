/*
 * Builds a two-page tabbed screen. onCreateView inflates the layout, plugs a CyvelorPagerAdapter
 * into the ViewPager2 and colours the TabLayout. It then sizes the logo to the screen width and
 * links tabs to pages through a TabLayoutMediator that takes each title from the tabs list.
 * scrollToData later finds the result list inside the first fragment held by the child fragment
 * manager and smoothly scrolls the outer scroll view down to it. The binding exists only between
 * onCreateView and onDestroyView, so scrollToData must only be called while the view is alive.
 */
package mx.gob.taltetra.cyvelor.ui.cyvelor;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cyvelor.busqueda.BuscarDocumentoFragment;
import cyvelor.busqueda.CyvelorViewModel;
import cyvelor.busqueda.MasConsultadosFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.gob.taltetra.cyvelor.R;

import app.databinding.MainTabsBinding;

public final class CyvelorFragment extends Fragment {

    /**
     * Order must match CyvelorPagerAdapter positions, since the mediator reads the titles by
     * pager position.
     */
    private final ArrayList<String> tabs = new ArrayList<>(
            Arrays.asList("Buscar", "Más Consultados")
    );

    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding, which fails
     * fast when it is null.
     */
    private MainTabsBinding _binding;

    /**
     * Obtained with ViewModelProvider(this), so the same instance is returned for this fragment
     * while it lives, even across view recreations.
     */
    private CyvelorViewModel cyvelorViewModel;
    private CyvelorPagerAdapter cyvelorAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        cyvelorViewModel =
                new ViewModelProvider(this).get(CyvelorViewModel.class);

        _binding = MainTabsBinding.inflate(inflater, container, false);
        View root = getBinding().getRoot();
        cyvelorAdapter = new CyvelorPagerAdapter(this);

        TabLayout tabLayout = getBinding().tabLayout;
        // The first colour is for unselected tab text and the second for the selected tab, which
        // matches the indicator colour set below.
        tabLayout.setTabTextColors(TabLayout.createColorStateList(
                Color.parseColor("#C4C4C4"),
                Color.parseColor("#042940")));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#042940"));

        ViewPager2 viewPager = getBinding().pager;
        viewPager.setAdapter(cyvelorAdapter);

        // Ajustar tamaño del logo dependiendo del tamaño del dispositivo
        Resources r = getResources();
        int width = r.getDisplayMetrics().widthPixels;
        float ratio = (float) 0.65;
        // The logo spans the full screen width and its height is 0.65 of that; for example, a 1080
        // px wide screen gives round(1080 * 0.65) = 702 px.
        int heightOfImage = Math.round(width * ratio);

        ViewGroup.LayoutParams lp = getBinding().logo.getLayoutParams();
        lp.width = width;
        lp.height = heightOfImage;

        getBinding().logo.setLayoutParams(lp);

        // Set up the tab mediator for controlling the tabs
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                (tab, position) -> tab.setText(tabs.get(position))
        );
        // attach needs the adapter already set on the pager, because it creates one tab per page
        // and calls tabs.get(position) for each one.
        tabLayoutMediator.attach();

        return root;
    }

    /**
     * Permite bajar el scroll a una posición en especifico
     */
    public void scrollToData() {
        // define an array of two elements, x and y
        int[] coordinates=new int[2];

        // Obtener las coordenadas del recycler view
        FragmentManager fm = getChildFragmentManager();

        // fragments currently added to the child fragment manager
        List<Fragment> fragments = fm.getFragments();

        // Takes whichever fragment comes first in the child manager's list; an empty list throws
        // IndexOutOfBoundsException here.
        Fragment fragment = fragments.get(0);
        Log.d("FLUX", "fragment1 " + (fragment == null ? null : fragment.getTag()));
        Log.d("FLUX", "fragment1 " + fragment);

        View view = fragment.getView();
        RecyclerView recycler_view = view != null ? view.findViewById(R.id.lista_resultado) : null;

        // When the list is not found, coordinates stay at 0,0 and the scroll below goes to the
        // top.
        if (recycler_view != null)
            recycler_view.getLocationOnScreen(coordinates);

        Log.d("FLUX", "X " + coordinates[0]);
        Log.d("FLUX", "Y " + coordinates[1]);

        //coordinates[1] holds the y coordinate of the recycler view on screen; less the scroll
        // view's own, plus what it has already scrolled, it is the list's offset in its content
        if (recycler_view != null) {
            int[] origin = new int[2];
            getBinding().scrollView.getLocationOnScreen(origin);
            // For example, with the list at screen y 900, the scroll view at screen y 200 and 300
            // px already scrolled: 900 + 300 - 200 = 1000, the list's top within the scroll
            // content.
            coordinates[1] += getBinding().scrollView.getScrollY() - origin[1];
        }

        // Animates over 2000 ms to the computed y and keeps x at 0.
        getBinding().scrollView.smoothScrollTo(0, coordinates[1], 2000);

    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    private MainTabsBinding getBinding() {
        MainTabsBinding binding = _binding;
        if (binding == null) {
            throw new NullPointerException();
        }
        return binding;
    }

    /**
     * Creates each page lazily when the pager first needs it: position 0 gives the search page and
     * position 1 gives the most-consulted page.
     */
    public static final class CyvelorPagerAdapter extends FragmentStateAdapter {

        public CyvelorPagerAdapter(Fragment f) {
            super(f);
        }

        @Override
        public int getItemCount() {
            // Must not exceed the number of titles in tabs, since the mediator calls tabs.get for
            // every position below this count.
            return 2;
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new BuscarDocumentoFragment();
                    break;
                case 1:
                    fragment = new MasConsultadosFragment();
                    break;
            }

            // Positions other than 0 and 1 give null, but getItemCount keeps the pager from asking
            // for them.
            return fragment;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; after this, any getBinding call throws until the
        // next onCreateView.
        this._binding = null;
    }

}
