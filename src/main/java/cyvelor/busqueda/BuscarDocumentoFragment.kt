/*
 * Runs a document search screen. It copies the search text, three spinner filters and two date
 * fields into BusquedaDocumentoViewModel, asks it to search, and appends what it publishes to a
 * SearchAdapter list. A search starts from the search button or the keyboard's search action,
 * which reset the page index to 0, or from previous and next, which move the index first; results
 * and a no-results flag come back through LiveData observers. Each result row reports a click with
 * an action id that opens a PDF, downloads a file into the public Downloads folder after a storage
 * permission check, or opens a history screen. Downloads stream through OkHttp on an RxJava io
 * thread, and their progress, completion and errors come back on the main thread.
 */
package cyvelor.busqueda

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit

import mx.gob.taltetra.cyvelor.R
import mx.gob.taltetra.cyvelor.ui.cyvelor.HistorialPoeActivity
import mx.gob.taltetra.cyvelor.ui.cyvelor.CyvelorFragment

import app.databinding.SearchFragmentBinding

import okhttp3.OkHttpClient
import okhttp3.Request

class BuscarDocumentoFragment : Fragment(), View.OnClickListener {

    /**
     * Request code matched in onRequestPermissionsResult; requestStoragePermission asks with
     * PERMISSION_WRITE_EXTERNAL_STORAGE, so both must hold the same value (1) for that result to
     * resume a download.
     */
    private val WRITE_EXTERNAL_STORAGE_PERMISSION: Int = 1;


    private lateinit var binding: SearchFragmentBinding
    private lateinit var adapter: SearchAdapter
    private var busqueda: BusquedaCyvelor? = null
    lateinit var viewModel: BusquedaDocumentoViewModel

    private var isLoading: Boolean = true
    /**
     * Filled by recordNavViewHeight once the bottom navigation view has been laid out; it stays 0
     * before then.
     */
    private var navViewHeight: Int = 0

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * The fragment's root view stored by the last download click, so the permission callbacks can
     * resume the download; while it is null, those callbacks do nothing.
     */
    private var pendingView: View? = null

    /**
     * Set only by download(path) when it hands a request to the system DownloadManager; idDescarga
     * keeps the id that enqueue returns.
     */
    private var dm: DownloadManager? = null
    private var idDescarga: Long = 0
    private val PERMISSION_WRITE_EXTERNAL_STORAGE = 1

    /**
     * Last path segment of the URL given to download(path), which is also the name the file is
     * saved under.
     */
    private var archivo: String = ""

    /**
     * Destination of the OkHttp download in progress, set when descargaArchivo builds the target
     * file.
     */
    private var file: File? = null

    /**
     * Document URL of the last download click, read together with pendingView when a permission
     * result arrives.
     */
    private var rutaDoc: String? = null

    /**
     * Built in onViewCreated and used by download(url, file), so it has to exist before any
     * download is subscribed.
     */
    private lateinit var okHttpClient: OkHttpClient



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult has to be called before the fragment starts, so the launcher
        // is created here rather than on click. When permission is granted, it resumes with
        // pendingView and rutaDoc as stored by the last click, if this instance made it. When it
        // is denied, nothing is downloaded.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                pendingView?.let { descargaArchivo(it, rutaDoc) }
            } else {
                Log.d("FLUX", "Permiso denegdo")
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DataBindingUtil returns the generated binding whose fields the rest of the fragment
        // uses. All six clickable views share onClick, which tells them apart by view id.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buscar_documento, container, false)

        binding.fechaInicio.setOnClickListener(this)
        binding.fechaFin.setOnClickListener(this)

        binding.clearButton.setOnClickListener(this)
        binding.searchButton.setOnClickListener(this)

        binding.previousButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)

        return binding.root
    }

    /**
     * Sets up everything that needs the view: the view model and its starting state, the input
     * listeners, the result adapter with its row actions, the spinners and the LiveData observers.
     * It carries RequiresApi M because the row handler calls solicitaPermiso, which has the same
     * annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("ShowToast")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nav = requireActivity().findViewById<View>(R.id.nav_view) as BottomNavigationView
        // post runs after the navigation view has been measured, so measuredHeight holds its real
        // height instead of 0.
        nav.post { recordNavViewHeight(nav) }


        // Only connect (30 s) and write (60 s) timeouts are set, so reads use the library default.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val documentFolder= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // Needed so layout expressions bound to LiveData in the view model refresh as the values
        // change.
        binding.lifecycleOwner = this
        busqueda = BusquedaCyvelor()

        // The view model is constructed directly, not obtained from a provider, so every
        // onViewCreated starts with a new instance and fresh state.
        viewModel = BusquedaDocumentoViewModel()

        // Hands the view model to the layout, then starts it with empty text and page index 0.
        binding.setQuery(viewModel)
        viewModel.setTexto("")
        viewModel.setIndiceActual(0)

        binding.searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden through the root view's window token before the search
                // runs.
                val imm: InputMethodManager? =getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
                }
                // A new search starts on the first page.
                viewModel.setIndiceActual(0)
                buscaDocumento()
                return@OnEditorActionListener true
            }
            false
        })


        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int,
                                       before: Int, count: Int) {

                // Every edit copies the whole text into the view model, so a later search uses the
                // current text without reading the field.
                viewModel.setTexto(s.toString());
            }
        })

        // The search type starts at 0 here; nothing in this fragment changes it afterwards.
        viewModel.setTipoBusqueda(0);

        // The handler receives the clicked row's document and an action id; ids other than 1, 2
        // and 3 do nothing.
        adapter = SearchAdapter(DocumentClickHandler{documento, id ->

            when (id) {
                1 -> {
                    // Runs only when the row has a PDF path. The URL goes to whichever app views
                    // application/pdf, and if there is none the activity-not-found case shows a
                    // toast.
                    documento.rutaPdf?.let {
                        Log.d("FLUX", it)

                        val bundle = Bundle()
                        bundle.putString("seccion", "busqueda_cyvelor")
                        bundle.putString("item_name", "pdf")
                        bundle.putString("content_type", "descarga")

                        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
                        val target = Intent(Intent.ACTION_VIEW)
                        target.setDataAndType(Uri.parse(it), "application/pdf")
                        try {
                            startActivity(target)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(getActivity(), R.string.sin_aplicacion_pdf, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                2 -> {
                    // view here is the fragment's root view from onViewCreated, not the row;
                    // descargaArchivo looks up R.id.coordinator inside it. Storing it together
                    // with rutaDoc lets a later permission grant repeat this download.
                    pendingView = view
                    rutaDoc = documento.rutaDoc
                    solicitaPermiso(view, documento.rutaDoc)
                }
                3 -> {
                    // The history count must not be null, since !! throws on null; a count of 0 or
                    // less shows the no-documents toast instead of opening the history.
                    if (documento.Nohistoriales!!.toInt() > 0) {

                        // A row without an id does nothing, even when its history count is
                        // positive.
                        documento.id?.let {
                        val id = it.toInt()
                        Log.d("FLUX", "ID ---> $id")

                        val bundle = Bundle()
                        bundle.putString("seccion", "busqueda_cyvelor")
                        bundle.putString("item_name", "poe")
                        bundle.putString("content_type", "boton")

                        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

                        val intent = Intent(getActivity(), HistorialPoeActivity::class.java)
                        // The history screen receives the id as an Int under id_cyvelor and the
                        // document name as its title.
                        intent.putExtra("id_cyvelor", id)
                        intent.putExtra("titulo",  documento.nombre)


                        startActivity(intent)
                    }
                    }else {
                        Toast.makeText(getActivity(),
                            R.string.sin_documentos,
                            Toast.LENGTH_SHORT).show()
                    }

                }
            }
        });

        // Only logs the size of each history list that is published.
        viewModel!!.historial.observe(viewLifecycleOwner, Observer { list ->

            Log.d("FLUX", "SIZEEE ${list.size}")
        })

        binding.resultsList.adapter = adapter;

        configuraSpinners()

        // Each emission is appended by onResultadosLoaded; buscaDocumento empties the list before
        // asking for results, so pages don't pile up.
        viewModel!!.resultadoBusqueda.observe(viewLifecycleOwner, Observer { list ->
            onResultadosLoaded(list)
        })

        // A true value shows the no-results message; false only hides the loading bar.
        viewModel!!.errorBusqueda.observe(viewLifecycleOwner, Observer { no ->
            showNoResults(no)
        })
    }

    /**
     * Logs the analytics event, then, for a non-null path, downloads the URL into the public
     * Downloads folder under its last path segment; for example, a path ending in /docs/acta.docx
     * is saved as acta.docx.
     */
    @SuppressLint("ResourceAsColor")
    private fun descargaArchivo(
        view: View,
        rutaDoc: String?
    ) {
        Log.d("FLUX", "Documento WORD")

        val bundle = Bundle()
        bundle.putString("seccion", "busqueda_cyvelor")
        bundle.putString("item_name", "word")
        bundle.putString("content_type", "descarga")

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

        val snackbar = Snackbar.make(
            view.findViewById<View>(R.id.coordinator) as CoordinatorLayout,
            R.string.archivo_descargado,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.abrir_carpeta) { Log.d("FLUX", "Abriendo carpeta") }

        snackbar.anchorView = getActivity()?.findViewById<View>(R.id.nav_view) as BottomNavigationView

        val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // With a null path nothing is downloaded and neither callback runs.
        rutaDoc?.let {
            Log.d("FLUX", it)

            val partes = it.split("/")

            // throttleFirst passes only the first progress value in each 2-second window and drops
            // the rest, while completion and errors still pass. subscribeOn(io) runs the blocking
            // request off the main thread, and observeOn(mainThread) lets the three callbacks
            // touch views.
            download(it,
                    File(downloadsFolder, partes[partes!!.size - 1]).also { f ->
                        file = f
                    })
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDownloadProgress,
                        { throwable -> onDownloadError(view, throwable) },
                        { onDownloadFinished(view) }
                    )
        }
    }

    // Descarga el archivo y emite el porcentaje descargado
    fun download(url: String, file: File): Observable<Int> {
        // The blocking request runs inside create, so it runs on whichever scheduler subscribes.
        // RxJava turns an exception thrown here, such as an IOException from execute, into
        // onError, which reaches onDownloadError; so does an error status.
        return Observable.create<Int> { emitter ->
            val request = Request.Builder().url(url).build()
            // execute blocks this thread until the response headers arrive.
            val response = okHttpClient.newCall(request).execute()
            // Closes the response, and with it the body's stream, once the download ends.
            emitter.setCancellable { response.close() }
            val body = response.body()
            // A non-success status or a missing body ends with onError carrying the HTTP code, and
            // no file is written.
            if (response.isSuccessful && body != null) {
                val length = body.contentLength()
                val input = body.byteStream()
                // use closes the output stream even when a read or write throws; opening it
                // creates or empties the target file before the first byte arrives.
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(1024)
                    // Each read returns up to 1024 bytes, or -1 at end of stream, which ends the
                    // loop.
                    var bytes = input.read(buffer)
                    var descargados = 0L
                    while (bytes >= 0) {
                        output.write(buffer, 0, bytes)
                        descargados += bytes
                        bytes = input.read(buffer)
                        // Progress is the share of bytes written so far, in whole percent, counted
                        // in Long so that large files don't overflow. For example, 512 of 2048
                        // bytes gives 51200 / 2048 = 25. The value is emitted after the next read,
                        // so the pass whose read returned -1 still emits the final figure.
                        emitter.onNext((descargados * 100 / length).toInt())
                    }
                }
                // Completion is signalled only after the output stream has been closed.
                emitter.onComplete()
            } else {
                emitter.onError(IOException("HTTP " + response.code()))
            }
        }
    }

    private fun onDownloadFinished(view: View) {
        AlertDialog.Builder(view.context)
            .setTitle("Archivo Descargado")
            .setMessage("Para ")

        // The completion snackbar's action opens the system downloads list through onAbrirClicked.
        val snackbar = Snackbar.make(
            view.findViewById(R.id.coordinator),
            R.string.archivo_descargado,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.abrir_carpeta) { v -> onAbrirClicked(v) }

        // Anchoring to the bottom navigation view places the snackbar above it.
        snackbar.anchorView = getActivity()?.findViewById<View>(R.id.nav_view)
        snackbar.show()

        Log.d("FLUX", "download complete")
    }

    /**
     * Called on the main thread with the throttled percentages from download.
     */
    private fun onDownloadProgress(porcentaje: Int?) {
        Log.d("FLUX", "download update")
        reportStatus(porcentaje)
    }

    /**
     * The stack trace goes to the log and the user sees the error snackbar from reportError.
     */
    private fun onDownloadError(view: View, e: Throwable) {
        Log.d("FLUX", "download error")
        e.printStackTrace()
        reportError(e, view)
    }

    @SuppressLint("RestrictedApi")
    private fun onAbrirClicked(view: View) {
        Log.d("FLUX", "Abriendo carpeta")
        // ACTION_VIEW_DOWNLOADS opens the system list of downloads.
        startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
    }

    private fun recordNavViewHeight(nav: BottomNavigationView) {
        navViewHeight = nav.measuredHeight;
        Log.d("FLUX", "height $navViewHeight")
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    private fun onResultadosLoaded(list: List<CyvelorSearchResult>) {
        // Logs the size currently held by the LiveData, which is the list passed in here.
        Log.d("FLUX", "SIZE Busqueda ${viewModel!!.resultadoBusqueda.value?.size}")

        // The list is filled right away, while revealing the content and scrolling the parent wait
        // 200 ms. Handler() takes the current thread's looper, the main one here, since LiveData
        // observers run on the main thread.
        binding.loadingBar.visibility = View.GONE

        Handler().postDelayed({
            showAndScroll()
        }, 200)

        // Results are appended rather than replaced; each new search clears them first in
        // buscaDocumento.
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }

   private fun showAndScroll() {
       // The parent scrolls to the data before the content layout is made visible.
       scroll()
       binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * This fragment must be hosted as a child of CyvelorFragment; any other parent makes this
     * cast throw ClassCastException.
     */
    private fun scroll() {
        (getParentFragment() as CyvelorFragment).scrollToData()
    }

    /**
     * Always hides the loading bar; only a true flag adds the toast and the no-results text.
     */
    private fun showNoResults(no: Boolean) {
        binding.loadingBar.visibility = View.GONE
        if (no) {
            Toast.makeText(getActivity(),
                "No se encontraron resultados",
                Toast.LENGTH_SHORT).show()

            binding.errorView.setText("SIN RESULTADOS")
            binding.errorView.visibility = View.VISIBLE
        }
    }


    /**
     * Resets every filter and empties the list; it neither resets the page index nor starts a
     * search.
     */
    fun limpiaDatos() {

        val bundle = Bundle()
        bundle.putString("seccion", "busqueda_cyvelor")
        bundle.putString("item_name", "limpiar")
        bundle.putString("content_type", "boton")

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

        binding.errorView.visibility = View.GONE
        binding.countView.visibility = View.GONE
        // Clearing the text goes through the TextWatcher, so the view model's text is reset too.
        // The spinner resets below reach the view model through their listeners when the selection
        // changes; the dates are reset in the view model here.
        binding.searchInput.setText("")
        binding.ambito.setSelection(0 )
        binding.tipo.setSelection(0)
        binding.clasificacion.setSelection(0)
        binding.fechaInicio.setText("")
        binding.fechaFin.setText("")
        viewModel.setFechaInicio("")
        viewModel.setFechaFin("")
        // Puts the filter radio group back on its simple option.
        binding.filterGroup.check(R.id.radio_simple);

        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }


    /**
     * Each spinner shows names from a *_nombres array, while its listener maps the selected
     * position into the matching *_ids array. The two arrays of a pair must be in the same order,
     * and a name without a matching id makes the listener's lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    fun configuraSpinners() {

        val ambitoSpinner: Spinner = binding.ambito
        val tipoSpinner: Spinner = binding.tipo
        val clasificacionSpinner: Spinner = binding.clasificacion
        val arrayAmbitos = resources.getStringArray(R.array.ambito_ids)
        val arrayTipos = resources.getStringArray(R.array.tipo_ids)
        val arrayClasificaciones = resources.getStringArray(R.array.clasificacion_ids)

            // Create an ArrayAdapter using the string array and a default spinner layout
            ArrayAdapter.createFromResource(requireActivity(), R.array.ambito_nombres,
                android.R.layout.simple_spinner_item)
            .also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                ambitoSpinner.setAdapter(adapter)
            }



        ArrayAdapter.createFromResource(requireActivity(), R.array.tipo_nombres,
            android.R.layout.simple_spinner_item)
            .also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                tipoSpinner.setAdapter(adapter)
            }

        ArrayAdapter.createFromResource(requireActivity(), R.array.clasificacion_nombres,
            android.R.layout.simple_spinner_item)
            .also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                clasificacionSpinner.setAdapter(adapter)
            }


        // Listeners are attached after the adapters. A spinner also reports its first selection
        // after layout, so the view model gets the first id of each array without any user action.
        ambitoSpinner.onItemSelectedListener = AmbitoSelectedListener(arrayAmbitos, this)
        tipoSpinner.onItemSelectedListener = TipoSelectedListener(arrayTipos, this)
        clasificacionSpinner.onItemSelectedListener = ClasificacionSelectedListener(arrayClasificaciones, this, arrayTipos)
    }


    /**
     * Maps the selected classification position to its id and stores it in the view model.
     */
    inner class ClasificacionSelectedListener(
        private val arrayClasificacion: Array<String>,
        owner: BuscarDocumentoFragment,
        private val arrayTipos: Array<String>
    )
        : AdapterView.OnItemSelectedListener {


        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

            Log.d("FLUX", arrayClasificacion[pos])
            viewModel.setClasificacion(arrayClasificacion[pos])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Another interface callback
        }
    }


    /**
     * Maps the selected scope position to its id and stores it in the view model.
     */
    inner class AmbitoSelectedListener(
        private val arrayAmbitos: Array<String>,
        owner: BuscarDocumentoFragment
    )
        : AdapterView.OnItemSelectedListener {


        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

            Log.d("FLUX", arrayAmbitos[pos])
            viewModel.setAmbito(arrayAmbitos[pos])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Another interface callback
        }
    }

    /**
     * Maps the selected type position to its id and stores it in the view model.
     */
    inner class TipoSelectedListener(
        private val arrayTipos: Array<String>,
        owner: BuscarDocumentoFragment
    )
        : AdapterView.OnItemSelectedListener {


        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

            // An item was selected. You can retrieve the selected item using
            // parent.getItemAtPosition(pos)

               Log.d("FLUX", arrayTipos[pos])
               viewModel.setTipo(arrayTipos[pos])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Another interface callback
        }
    }

    override fun onClick(v: View?) {

        // The date fields and the clear button act and return without searching. Search goes back
        // to the first page and falls through to buscaDocumento. Previous and next move the page
        // index first, then search with the new index. Any other id returns without doing anything.
        when (v?.id){
            R.id.fecha_inicio, R.id.fecha_fin -> {obtenerFecha(v as TextView); return}
            R.id.btn_limpiar -> {limpiaDatos(); return}
            R.id.btn_buscar -> viewModel.setIndiceActual(0)
            R.id.btn_anterior -> { val bundle = Bundle()
                bundle.putString("seccion", "busqueda_cyvelor")
                bundle.putString("item_name", "anterior")
                bundle.putString("content_type", "boton")

                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

                // How the index behaves below the first page is decided inside the view model.
                viewModel.decrementaIndiceActual()
            }
            R.id.btn_siguiente -> {

                val bundle = Bundle()
                bundle.putString("seccion", "busqueda_cyvelor")
                bundle.putString("item_name", "siguiente")
                bundle.putString("content_type", "boton")

                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

                viewModel.incrementaIndiceActual();
                Log.d("FLUX", "INDICE ACTUAL ${viewModel.indiceActual.value}")
            }
            else -> return
        }
        buscaDocumento()
    }

    /**
     * Clears the error text, the count and the previous results, then shows the loading bar until
     * resultadoBusqueda or errorBusqueda emits. The search itself uses the filters the listeners
     * have already written into the view model.
     */
    fun buscaDocumento() {

        val bundle = Bundle()
        bundle.putString("seccion", "busqueda_cyvelor")
        bundle.putString("item_name", "buscar")
        bundle.putString("content_type", "boton")

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

        binding.errorView.visibility = View.GONE
        binding.countView.visibility = View.GONE
        adapter.items.clear()
        adapter.notifyDataSetChanged()

        binding.loadingBar.visibility = View.VISIBLE
        viewModel.buscaDocumento()
    }


    /**
     * The dialog opens on today's date. The chosen date is written as day/month/year without zero
     * padding, and the month index is shifted by one from Calendar's zero-based count; day 5 with
     * month index 2 gives 5/3/ followed by the year.
     */
    private fun obtenerFecha(fecha: TextView?) {
        //obtenemos la fecha actual
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val mes = c.get(Calendar.MONTH)
        val dia = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireActivity(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                //Recoger valores seleccionados y colocarlos en los TextView
                val fechaTexto = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
                fecha?.text = dayOfMonth.toString() +"/"+ (monthOfYear+1) + "/" + year
                // The view's id decides which view model date receives the text; any other view
                // only has its text set.
                if (fecha?.getId() == R.id.fecha_inicio) {
                    viewModel.setFechaInicio(fechaTexto)
                }
                else if (fecha?.getId() == R.id.fecha_fin) {
                    viewModel.setFechaFin(fechaTexto)
                }
            }, year, mes, dia)
        datePickerDialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,  grantResults: IntArray) {

        Log.d("FLUX", "On Request Permision Result")
        // Only request code 1 is handled. It resumes the download with the view and path stored by
        // the last click, if this instance made it.
        if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION) {
            pendingView?.let { descargaArchivo(it, rutaDoc) }
        }
    }

    /**
     * Downloads through the system DownloadManager rather than OkHttp, on API 23 and above. With
     * the storage permission it enqueues a request that saves under the last path segment in
     * public Downloads and shows a notification; without it, a dialog offers to ask for the
     * permission.
     */
    private fun download(path: String) {
        val partes = path.split("/")

        val file = File(activity?.getFilesDir(),
            partes!![partes!!.size - 1])


        archivo = partes[partes!!.size - 1]

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                Toast.makeText(getActivity(), "Descargando comprobante", Toast.LENGTH_LONG).show()

                Log.d("FLUX", path)

                // Returns before touching DownloadManager if the fragment has no activity.
                if (getActivity()==null)
                    return

                dm =  requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(path))
                    .setTitle(partes[partes!!.size - 1]) // Titulo de la Descarga
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        partes[partes!!.size - 1]
                    )// Carpeta donde se guarda la descarga
                    .setVisibleInDownloadsUi(true)

                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                // enqueue returns the id of the queued download, which is kept in idDescarga.
                idDescarga = dm!!.enqueue(request)


            } else {
                val builder = AlertDialog.Builder(getActivity())
                builder.setMessage(R.string.mensaje_permiso)
                builder.setNegativeButton(R.string.cancelar, null)
                // The positive button asks for the permission through requestStoragePermission;
                // the negative button only closes the dialog.
                builder.setPositiveButton(R.string.conceder_permiso,
                    DialogInterface.OnClickListener
                    { dialog, which -> requestStoragePermission(dialog, which) })
                builder.show()
            }
        }
    }

    /**
     * Asks through the activity, with request code PERMISSION_WRITE_EXTERNAL_STORAGE.
     */
    private fun requestStoragePermission(dialog: DialogInterface, which: Int) {

        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_WRITE_EXTERNAL_STORAGE)

        }

    /**
     * Downloads at once when the storage permission is already granted; otherwise both branches
     * launch the same request, and its callback in onCreate resumes with pendingView and rutaDoc.
     * No rationale dialog is shown before asking.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun solicitaPermiso(view: View, rutaDoc: String?) {

        if (ContextCompat.checkSelfPermission(this.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // You can use the API that requires the permission.
            Log.d("FLUX", "descarga")
            descargaArchivo(view, rutaDoc)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // You can directly ask for the permission.
            // The registered ActivityResultCallback gets the result of this request.
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Shows a short error snackbar; the view passed in must contain R.id.coordinator for the cast
     * to succeed.
     */
    private fun reportError(e: Throwable?, view: View?) {
        Log.d("FLUX", "Error al descargar: ${e?.message}")
        val snackbar: Snackbar = Snackbar.make(
            view?.findViewById<View>(R.id.coordinator) as CoordinatorLayout,
            R.string.error_descarga,
            Snackbar.LENGTH_SHORT
        )
        snackbar.anchorView = getActivity()?.findViewById<View>(R.id.nav_view)
        snackbar.show()
    }

    private fun reportStatus(porcentaje: Int?) {

    }

    /**
     * Adds two scroll listeners. The scroll container counts as at its end once its first child's
     * bottom is at or above the container's height plus scrollY; for example, a 1000-pixel child
     * in a 600-pixel container reaches it at scrollY 400.
     */
    private fun initScrollListener() {
        binding.scrollContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("FLUX", "ScrollY $scrollY")
            if (v.getChildAt(0).bottom <= v.height + scrollY) {
                println("End of NestedScrollView")
            }
        })

        binding.resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("FLUX", "DY $dy");

                val layoutManager: LinearLayoutManager? =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    // The list counts as at its bottom when the last fully visible position equals
                    // the last index of the current results; with 20 results that is position 19.
                    // With no results the right side is null and the check is false.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == viewModel.resultadoBusqueda.value?.count()?.minus(1)) {
                        //bottom of list!
                        isLoading = true
                        Log.d("FLUX", "LAST ITEM ${layoutManager.findLastCompletelyVisibleItemPosition()}");
                        Log.d("FLUX", "SIZE ${viewModel.resultadoBusqueda.value?.count()?.minus(1)}");
                        Log.d("FLUX", "Load more...");
                    }
                }


            }
        })
    }

    /**
     * Notifies an insertion at the last index of the current results, or at 0 when there are none.
     * The cast requires the LiveData value to be an ArrayList; any other list type makes it throw.
     */
    private fun loadMore() {
        val list = viewModel.resultadoBusqueda.value as ArrayList<CyvelorSearchResult>
        adapter.notifyItemInserted(viewModel.resultadoBusqueda.value?.count()?.minus(1) ?: 0)
        val handler = Handler()
        handler.postDelayed({

        }, 2000)
    }
}
