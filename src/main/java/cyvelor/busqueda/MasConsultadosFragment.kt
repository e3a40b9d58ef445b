/*
 * Shows the documents a MostConsultedViewModel loads. The layout is inflated with data binding,
 * the adapter gets a click handler, and an observer swaps in each new list and hides the progress
 * bar. Tapping a row logs an analytics select-item event, then asks another app to show the
 * document's rutaPdf as a PDF.
 */
package cyvelor.busqueda

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecentListBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import mx.gob.taltetra.cyvelor.R

/**
 * Lists the most consulted documents; tapping one opens its PDF.
 */
class MasConsultadosFragment : Fragment() {
    private lateinit var binding: RecentListBinding
    private lateinit var viewModel: MostConsultedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mas_consultados, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update while this fragment's lifecycle is
        // active.
        binding.lifecycleOwner = this

        // The row opens its rutaPdf the way the search results' PDF icon does.
        val adapter = MasConsultadosAdapter(DocumentClickListener { documento ->
            val bundle = Bundle()
            bundle.putString("seccion", "busqueda_cyvelor")
            bundle.putString("item_name", "mas_consultados")
            bundle.putString("content_type", "descarga")
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

            val target = Intent(Intent.ACTION_VIEW)
            target.setDataAndType(Uri.parse(documento.rutaPdf), "application/pdf")
            try {
                // startActivity throws ActivityNotFoundException when no installed app handles a
                // PDF view intent; the catch shows a toast instead of crashing.
                startActivity(target)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(getActivity(), R.string.sin_aplicacion_pdf, Toast.LENGTH_SHORT).show()
            }
        })
        binding.list.adapter = adapter

        viewModel = ViewModelProvider(this)[MostConsultedViewModel::class.java]
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // observer never touches a stale binding; each delivery replaces the whole list.
        viewModel.masConsultados.observe(viewLifecycleOwner, Observer { lista ->
            binding.progress.visibility = View.GONE
            adapter.items.clear()
            adapter.items.addAll(lista)
            adapter.notifyDataSetChanged()
        })
        // Called after the observer is registered, on every view creation, so a recreated view
        // asks for the list again.
        viewModel.obtenMasConsultados()
    }
}
