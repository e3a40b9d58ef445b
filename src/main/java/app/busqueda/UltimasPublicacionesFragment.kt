/*
 * Shows the latest publications in one list and, after a tap, the documents of the chosen issue in
 * a second list, both fed by the view model in three stages. The latest publications arrive first.
 * Each distinct publication date then triggers one search, whose results are merged and sorted
 * into the first list. A tap asks for that issue's detail rows for the second list, and tapping a
 * detail row hands its PDF page link to an ACTION_VIEW activity.
 */
package app.busqueda

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.cyvelor.DataSource
import app.cyvelor.PeriodicoApi
import mx.gob.taltetra.cyvelor.R
import mx.gob.taltetra.cyvelor.databinding.FragmentUltimasPublicacionesBinding
import mx.gob.taltetra.cyvelor.ui.periodico.PeriodicoFragment

class UltimasPublicacionesFragment: Fragment() {
    private lateinit var binding: FragmentUltimasPublicacionesBinding
    private lateinit var viewModel: UltimasPublicacionesViewModel
    private lateinit var detalleAdapter: PeriodicoAdapter
    /**
     * Dates already searched; it is recreated empty in onViewCreated, so a new view searches every
     * date again.
     */
    private lateinit var fechasConsultadas: ArrayList<String>
    private var scrolled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentUltimasPublicacionesBinding.inflate(inflater, container, false)
        return binding.root

    }


     /**
      * Only works while this fragment is hosted inside PeriodicoFragment; otherwise the cast
      * throws ClassCastException. Once this fragment is detached there is no parent, and nothing
      * scrolls.
      */
     private fun scroll(){
         (parentFragment as PeriodicoFragment?)?.scrollToData(0)
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        fechasConsultadas  = ArrayList()

        val periodicoApi = PeriodicoApi.getService()
        // Each tap builds a fresh detail adapter before requesting detail, so the detail observer
        // always writes into the adapter of the latest tap.
        val resultadoClickListener = ResultadoClickListener { data ->

            Log.d("FLUX", "Nombre --->"+data.Link)
            val bundle = Bundle()
            bundle.putString("seccion", "poe")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, data.IdPeriodico.toString())
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "caratula")
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

            binding.progressBarU.visibility = View.VISIBLE

            // The detail observer below reads this lateinit field, which is safe only because
            // detail is requested after this assignment.
            detalleAdapter = PeriodicoAdapter(DocumentoClickListener { data ->

                Log.d("FLUX", "data "+data.NombreDocumento)

                val bundle = Bundle()
                bundle.putString("seccion", "ultimasPublicaciones")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, data.IdPeriodico.toString())
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "detalle")
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

                 // For IdPeriodico 15 and Pagina 3 this gives .../Archivos/15.pdf#page=3, opening
                 // the viewer at that page.
                 var documentoLocal = String.format("https://docs.example/PeriodicoOficial/web/viewer.html?file=../Archivos/%d.pdf#page=%d", data.IdPeriodico, data.Pagina)
                Log.d("FLUX", "PDF DocumentoLocal "+documentoLocal)

                val pdf = Intent(Intent.ACTION_VIEW, Uri.parse(documentoLocal))
                startActivity(pdf)



            })
            binding.rvDetallePeriodico.adapter = detalleAdapter
            // A publication without an id triggers no detail request, and hides the progress bar.
            data.IdPeriodico?.toInt()?.let { viewModel.obtenDetallePeriodico(it) }
                ?: run { binding.progressBarU.visibility = View.GONE }


        }

        val adapter = PublicacionAdapter(resultadoClickListener)
        binding.rvUltima.adapter = adapter

        val dataSource = DataSource(PeriodicoApi.getService())

        viewModel = UltimasPublicacionesViewModel(dataSource)
        // Called before the observers are registered; the result still arrives, since LiveData
        // gives its latest value to an observer once it becomes active.
        viewModel.obtenUltimasPublicaciones();
        viewModel.ultimas.observe(viewLifecycleOwner, Observer { periodico ->
            Log.d("FLUX", "SIZE Ultimas Publicaciones JSON "+viewModel.ultimas.value?.size)
            binding.progressBarU.visibility = View.GONE
            // Consulta la información de cada fecha solo una vez
            periodico.forEach {
                // A null FechaPub is skipped; if three publications share a date, only the first
                // one starts a search.
                it.FechaPub?.let { fecha ->
                    if (!fechasConsultadas.contains(fecha)) {
                        fechasConsultadas.add(fecha)
                        viewModel.obtenInformacionPeriodico(fecha)
                    }
                }
            }
        })
        viewModel.informacion.observe(viewLifecycleOwner, Observer { nuevaLista ->
            Log.d("FLUX", "INFO SIZE "+nuevaLista.size)

            // Results are appended, not replaced, so the list grows as each date's search returns;
            // sorting after every append keeps the newest FechaPublicacion first and, within one
            // date, the lower Edicion first.
            adapter.items.addAll(nuevaLista)
            adapter.items.sortWith(compareByDescending<ResultadoBusquedaPeriodico> { it.FechaPublicacion }
                .thenBy { it.Edicion })
            adapter.notifyDataSetChanged()
        })


        viewModel.detallePeriodicoPeriodico.observe(viewLifecycleOwner, Observer { detalles  ->
            detalleAdapter.items.addAll(detalles)
            detalleAdapter.notifyDataSetChanged()
            binding.progressBarU.visibility = View.GONE
            // Handler() binds to the main looper here, so scroll runs on the main thread 200 ms
            // after the rows are appended rather than in the same pass.
            Handler().postDelayed({
                scroll()
            }, 200)
        })


    }



}
