/*
 * Builds the four-tab newspaper screen. onCreateView inflates the layout, attaches a
 * PeriodicoPagerAdapter to the ViewPager2, styles the tabs, ties titles to pages with a
 * TabLayoutMediator and sizes the logo to the screen width. scrollToData(position) looks up the
 * page at that pager position by its adapter tag, finds its list and smoothly scrolls the outer
 * scroll view to it. Only positions 0 and 1 look for a list; any other position scrolls to the
 * top. The binding is valid only between onCreateView and onDestroyView, and getBinding throws
 * outside that span.
 */
package mx.gob.taltetra.cyvelor.ui.periodico;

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

import app.busqueda.UltimasPublicacionesFragment;
import app.busqueda.CalendarFragment;
import app.busqueda.IndexFragment;
import app.busqueda.PublicationRequirementsFragment;
import app.busqueda.PeriodicoViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;

import mx.gob.taltetra.cyvelor.R;

import app.databinding.TabsBinding;

public final class PeriodicoFragment extends Fragment {

    /**
     * Titles are in pager order: the mediator reads them by position, so their order must match
     * createFragment and there must be at least getItemCount of them.
     */
    private final ArrayList<String> tabs = new ArrayList<>(
            Arrays.asList("ÚLTIMAS PUBLICACIONES", "POR CALENDARIO",
                    "POR ÍNDICE", "REQUISITOS DE PUBLICACIÓN")
    );

    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding.
     */
    private TabsBinding _binding;

    /**
     * Obtained with ViewModelProvider(this), so the same instance is returned for this fragment
     * while it lives.
     */
    private PeriodicoViewModel periodicoViewModel;
    private PeriodicoPagerAdapter periodicoAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        periodicoViewModel =
                new ViewModelProvider(this).get(PeriodicoViewModel.class);

        _binding = TabsBinding.inflate(inflater, container, false);
        View root = getBinding().getRoot();
        periodicoAdapter = new PeriodicoPagerAdapter(this);

        TabLayout tabLayout = getBinding().tabLayout;
        // The first colour is for unselected tab text and the second for the selected tab, which
        // matches the indicator colour.
        tabLayout.setTabTextColors(TabLayout.createColorStateList(
                Color.parseColor("#C4C4C4"),
                Color.parseColor("#042940")));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#042940"));

        ViewPager2 viewPager = getBinding().pager;
        viewPager.setAdapter(periodicoAdapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                (tab, position) -> tab.setText(tabs.get(position))
        );
        // attach needs the adapter set just above, because it builds one tab per page, titled
        // tabs.get(position).
        tabLayoutMediator.attach();

        // Ajustar tamaño del logo dependiendo del tamaño del dispositivo
        Resources r = getResources();
        int width = r.getDisplayMetrics().widthPixels;
        float ratio = (float) 0.6722222;
        // For example, a 1080 px wide screen gives round(1080 * 0.6722222) = 726 px of logo
        // height.
        int heightOfImage = Math.round(width * ratio);

        ViewGroup.LayoutParams lp = getBinding().logo.getLayoutParams();
        lp.width = width;
        lp.height = heightOfImage;

        getBinding().logo.setLayoutParams(lp);

        return root;
    }

    /**
     * Permite bajar el scroll a una posición en especifico del fragment de periodico
     * @param position - posición actual del item en pager
     */
    public void scrollToData(int position) {
        // define an array of two elements, x and y
        int[] coordinates=new int[2];

        // Obtener las coordenadas del recycler view
        FragmentManager fm = getChildFragmentManager();

        // Each page is found by the tag its adapter gives it, "f" and its position; a page not yet
        // created is null.
        RecyclerView recycler_view = null;
        // Positions 2, 3 and any other value leave recycler_view null, so the scroll below goes to
        // y 0.
        switch (position) {
            case 0: // ultimaspublicacionesfragment
                Fragment fragment1 = fm.findFragmentByTag("f" + position);
                Log.d("FLUX", "fragment1 " + (fragment1 == null ? null : fragment1.getTag()));
                Log.d("FLUX", "fragment1 " + fragment1);

                View view1 = fragment1 != null ? fragment1.getView() : null;
                // Page 0 keeps its list under detalle_periodico and page 1 under lista_resultado;
                // a missing page, view or list leaves coordinates at 0.
                recycler_view = view1 != null ? view1.findViewById(R.id.detalle_periodico) : null;

                if (recycler_view != null)
                    recycler_view.getLocationOnScreen(coordinates);

                Log.d("FLUX", "X " + coordinates[0]);
                Log.d("FLUX", "Y " + coordinates[1]);
                break;
            case 1:
                Fragment fragment2 = fm.findFragmentByTag("f" + position);
                Log.d("FLUX", "fragment1 " + (fragment2 == null ? null : fragment2.getTag()));
                Log.d("FLUX", "fragment1 " + fragment2);

                View view2 = fragment2 != null ? fragment2.getView() : null;
                recycler_view = view2 != null ? view2.findViewById(R.id.lista_resultado) : null;

                if (recycler_view != null)
                    recycler_view.getLocationOnScreen(coordinates);

                Log.d("FLUX", "X " + coordinates[0]);
                Log.d("FLUX", "Y " + coordinates[1]);
                break;
            case 2:
                break;
            case 3:
                break;
        }

        //coordinates[1] holds the y coordinate of the recycler view on screen; less the scroll
        // view's own, plus what it has already scrolled, it is the list's offset in its content
        if (recycler_view != null) {
            int[] origin = new int[2];
            getBinding().scrollView.getLocationOnScreen(origin);
            // For example, with the list at screen y 850, the scroll view at screen y 150 and 100
            // px already scrolled: 850 + 100 - 150 = 800, the list's top within the scroll
            // content.
            coordinates[1] += getBinding().scrollView.getScrollY() - origin[1];
        }

        // Animates over 2000 ms to the computed y and keeps x at 0.
        getBinding().scrollView.smoothScrollTo(0, coordinates[1], 2000);

    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    private TabsBinding getBinding() {
        TabsBinding binding = _binding;
        if (binding == null) {
            throw new NullPointerException();
        }
        return binding;
    }

    /**
     * Pages 0 to 3 are latest publications, calendar, index and publication requirements, in the
     * same order as tabs; each page is created only when the pager first needs it.
     */
    public static final class PeriodicoPagerAdapter extends FragmentStateAdapter {

        public PeriodicoPagerAdapter(Fragment f) {
            super(f);
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new UltimasPublicacionesFragment();
                    break;
                case 1:
                    fragment = new CalendarFragment();
                    break;
                case 2:
                    fragment = new IndexFragment();
                    break;
                case 3:
                    fragment = new PublicationRequirementsFragment();
                    break;
            }

            // Positions outside 0 to 3 give null, but getItemCount keeps the pager from asking for
            // them.
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Must not exceed the size of tabs, since the mediator calls tabs.get for every
            // position below this count.
            return 4;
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
