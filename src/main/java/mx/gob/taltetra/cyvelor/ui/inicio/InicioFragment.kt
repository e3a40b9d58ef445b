/*
 * Home screen that turns taps on its views into one of three actions: switching the host
 * activity's bottom tab, opening the info screen, or opening an external web page. Each action
 * first logs a "select_item" analytics event in section "inicio". onCreateView inflates the
 * binding, registers this fragment as the one click listener for every tappable view, and sizes
 * the banner to the screen width. onClick dispatches by view id, and onDestroyView releases the
 * binding.
 */
package mx.gob.taltetra.cyvelor.ui.inicio

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.databinding.FragmentInicioBinding
import mx.gob.taltetra.cyvelor.MainActivity
import mx.gob.taltetra.cyvelor.R
import viewmodel.InicioViewModel
import kotlin.math.roundToInt

/**
 * Implementing OnClickListener lets a single onClick serve every registered view, so each new
 * tappable view needs both a setOnClickListener call and a matching id branch in onClick.
 */
class InicioFragment : Fragment(), View.OnClickListener {
    /**
     * Nullable so onDestroyView can drop the view hierarchy while the fragment instance itself may
     * outlive it.
     */
    private var _binding: FragmentInicioBinding? = null

    // Only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!


    /**
     * Any item_name other than "periodico" selects the cyvelor tab. The host activity must be
     * MainActivity, or the cast throws.
     */
    private fun selectTab(item_name: String) {
        //Firebase analytics
        //Obtain the FirebaseAnalytics instance.
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val tabParams = Bundle()
        tabParams.putString("seccion", "inicio")
        tabParams.putString("item_name", item_name)
        tabParams.putString("content_type", "boton")
        // Uses the same event name and keys as openLink; only content_type tells button taps
        // ("boton") from link taps ("url").
        mFirebaseAnalytics.logEvent("select_item", tabParams)

        (activity as MainActivity).navView.selectedItemId =
            if (item_name == "periodico") R.id.navigation_periodico else R.id.navigation_cyvelor
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch and falls through to the empty
        // else.
        when (v?.id) {
            R.id.periodico_oficial_titulo, R.id.periodico_oficial_texto, R.id.btn_poe -> selectTab(
                "periodico"
            )


            R.id.cyvelor_titulo, R.id.cyvelor_texto, R.id.btn_cyvelor -> selectTab("cyvelor")
            R.id.info -> {
                //Firebase analytics
                //Obtain the FirebaseAnalytics instance.
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                val tabParams = Bundle()
                tabParams.putString("seccion", "inicio")
                tabParams.putString("item_name", "aviso")
                tabParams.putString("content_type", "boton")
                mFirebaseAnalytics.logEvent("select_item", tabParams)

                // Unlike the other button branches, this leaves the current tab unchanged and
                // starts a separate activity.
                startActivity(Intent(this.activity, InfoActivity::class.java))
            }

            R.id.url_gob_ags -> openLink("https://www.taltetra.gob.mx")
            R.id.url_gob_ags_segob -> openLink("https://www.taltetra.gob.mx/SEGOB")

            else -> {}
        }
    }

    private fun openLink(item_name: String) {

        //Firebase analytics
        val tabParams = Bundle()
        tabParams.putString("seccion", "inicio")
        // Here item_name is the full URL, so analytics records the link itself rather than a short
        // label.
        tabParams.putString("item_name", item_name)
        tabParams.putString("content_type", "url")
        Firebase.analytics.logEvent("select_item", tabParams)

        // Open the link with whatever app handles it
        val result = Intent(Intent.ACTION_VIEW, Uri.parse(item_name))
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.analytics

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val viewModel =

            ViewModelProvider(this)[InicioViewModel::class.java]


        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentInicioBinding.inflate(
            inflater, container, false
        )

        val root: View = binding.root

        binding.periodicoOficialTitulo.setOnClickListener(this)
        binding.periodicoOficialTexto.setOnClickListener(this)

        binding.btnPoe.setOnClickListener(this)

        binding.cyvelorTitulo.setOnClickListener(this)
        binding.cyvelorTexto.setOnClickListener(this)
        binding.btnCyvelor.setOnClickListener(this)

        binding.urlGobAgs.setOnClickListener(this)
        binding.urlGobAgsSegob.setOnClickListener(this)

        binding.info.setOnClickListener(this)


        //Resize Banner
        val metrics = resources.displayMetrics

        // Width of the user device screen in real pixels
        val bannerWidthPixels = metrics.widthPixels

        // Banner height is 65% of its width
        val bannerHeightPixels = (bannerWidthPixels * 0.65f).roundToInt()

        // Example: on a 1081 px wide screen, 1081 × 0.65 = 702.65, which rounds to a 703 px tall
        // banner.
        val layoutParams = binding.periodicoImgBanner.getLayoutParams()
        layoutParams.width = bannerWidthPixels

        layoutParams.height = bannerHeightPixels
        // Reassigning layoutParams, rather than only mutating the fetched object, makes the view
        // request a new layout with the new size.
        binding.periodicoImgBanner.layoutParams = layoutParams


        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of binding throws, so no code may touch views until the next
        // onCreateView.
        _binding = null
    }


}
