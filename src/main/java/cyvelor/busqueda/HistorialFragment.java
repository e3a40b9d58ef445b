/*
 * Screen that lists the publication history of one item, identified by an integer id and shown
 * under a title. newInstance packs the id and title into the arguments Bundle, and onAttach reads
 * them back. onCreateView inflates the layout. onViewCreated wires an adapter whose row click logs
 * an analytics event and opens the entry's official link in an external app. It then creates a
 * HistorialViewModel, asks it to load the history for the id, and observes its LiveData. Each
 * emitted list reaches showHistorial through HistorialObserver and is added to the adapter.
 */
package cyvelor.busqueda;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.List;

import app.databinding.DocumentListBinding;

import kotlin.Unit;

import mx.gob.taltetra.cyvelor.R;

public final class HistorialFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private DocumentListBinding binding;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int idCyvelor;
    /**
     * Stays null if the arguments lack "titulo"; setText then shows an empty title.
     */
    private String titulo;
    private HistorialViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DocumentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historial,
                container, false, null);
        return binding.getRoot();
    }

    /**
     * Static entry point that HistorialObserver calls for its kind 0.
     */
    public static void onHistorialChanged(HistorialAdapter adapter, List list) {
        showHistorial(adapter, list);
    }

    public static final HistorialFragment newInstance(int idCyvelor, String titulo) {
        return Companion.newInstance(idCyvelor, titulo);
    }

    /**
     * Adds the emitted entries to the adapter's current list, then redraws every row because no
     * finer change set is computed.
     */
    private static void showHistorial(HistorialAdapter adapter, List list) {
        Log.d("FLUX", "SIZE HISTORIAL " + list.size());
        adapter.getItems().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("FLUX", "IDNORMATECA " + idCyvelor);

        // Inicializar el binding con el lifecycleOwner
        binding.setLifecycleOwner(this);
        // Runs after onAttach, so titulo already holds the argument value.
        binding.mTitulo.setText(titulo);

        // Configurar RecyclerView
        HistorialAdapter adapter = new HistorialAdapter(new ItemClickListener(documento -> {
            String path = documento.getRutaPdf();
            if (path != null) {
                Log.d("FLUX", path);
            }
            // The analytics event is logged before startActivity, so it is recorded even when no
            // app can open the link.
            try {// Enviar a Google Analytics
                Bundle bundle = new Bundle();
                bundle.putString("seccion", "busqueda_cyvelor");
                bundle.putString("item_name", "poe");
                bundle.putString("content_type", "descarga");
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("select_item", bundle);

                // ACTION_VIEW lets the system pick any installed app that handles the URI. If none
                // exists, ActivityNotFoundException is caught below and a short toast is shown
                // instead.
                startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(documento.getLinkOficial())
                        )
                );

            } catch (ActivityNotFoundException e) {
                Toast.makeText(
                        getActivity(),
                        R.string.sin_aplicacion_pdf, Toast.LENGTH_SHORT
                ).show();
            }
            // Returns Unit because the callback is a Kotlin Function1.
            return Unit.INSTANCE;
        }));
        binding.mDocumentos.setAdapter(adapter);

        // A new view model is created each time the view is created.
        viewModel = new HistorialViewModel();
        // The load is started before the observer is registered. LiveData delivers its latest
        // value to a newly active observer, so a result set before observe still arrives.
        viewModel.buscaHistorial(idCyvelor);
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed. It
        // also prevents a recreated view from stacking duplicate observers.
        viewModel.getHistorial().observe(getViewLifecycleOwner(), new HistorialObserver(adapter));
    }

    public final void muestraHistorial() {
    }

    /**
     * onAttach runs before onCreateView and onViewCreated, so idCyvelor and titulo are set before
     * they are used.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            idCyvelor = arguments.getInt("id_cyvelor");
        }
        Bundle titleArguments = getArguments();
        if (titleArguments != null) {
            String value = titleArguments.getString("titulo");
            if (value != null) {
                titulo = value;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Values go into the arguments Bundle rather than into fields because the system restores
         * arguments when it recreates the fragment.
         */
        public final HistorialFragment newInstance(int idCyvelor, String titulo) {
            HistorialFragment fragment = new HistorialFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id_cyvelor", idCyvelor);
            bundle.putString("titulo", titulo);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
