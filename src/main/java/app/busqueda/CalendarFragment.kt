/*
 * Shows a month calendar that marks the days with published editions, and lists the documents
 * published on a chosen day. Edition data from PorCalendarioViewModel is sorted into day lists
 * that decorators mark on the calendar. Tapping a day, picking one in the date dialog, or calling
 * diaSeleccionado starts a one-day search in DetalladaViewModel. Each search result then triggers
 * a detail request, and the detail rows are appended to the current adapter. Both view models
 * share one DataSource built in onViewCreated, which must run before anything that touches binding
 * or the view models. A nested dialog picks a year and month to jump the calendar to.
 */
package app.busqueda

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.CalendarBinding
import app.databinding.DatePickerBaseBinding
import app.cyvelor.DataSource
import app.cyvelor.PeriodicoApi
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import mx.gob.taltetra.cyvelor.R
import mx.gob.taltetra.cyvelor.ui.periodico.PeriodicoFragment

/**
 * Implements the date, touch and click listener interfaces itself, so dialogoFecha can pass this
 * as the DatePickerDialog callback.
 */
class CalendarFragment : Fragment(), DatePickerDialog.OnDateSetListener, View.OnTouchListener, View.OnClickListener {

    /**
     * Replaced on every tapped date, so detail rows from an earlier day are dropped with the old
     * adapter.
     */
    private lateinit var adapter: PeriodicoAdapter
    private lateinit var busquedaViewModel: DetalladaViewModel
    private lateinit var viewModel: PorCalendarioViewModel
    private lateinit var binding: CalendarBinding

    /**
     * Holds the 1-based month last chosen in the month/year dialog, as the picker reports it.
     */
    private var mesSeleccionado = 0
    private var anioSeleccionado = 0
    /**
     * Reset to false on each tapped date.
     */
    private var scrolled = false

    /**
     * Rebuilds the calendar marks from viewModel.ediciones, whichever of the two observers calls
     * it.
     */
    private fun muestraDiasCalendario() {
        val sin_asignar = ArrayList<CalendarDay>()
        val ordinarias = ArrayList<CalendarDay>()
        val extraordinarias = ArrayList<CalendarDay>()
        val vespertinas = ArrayList<CalendarDay>()

        val data = viewModel.ediciones.value
        Log.d("FLUX", "SIZE Muestra ediciones" + data?.size)
        if (data != null) {
            for (edicion in data) {
                Log.d("FLUX", "EDICIONES ---> " + edicion.ediciones)
                Log.d("FLUX", "FECHAS ---> " + edicion.fechas)
                Log.d("FLUX", "FECHA PUB ---> " + edicion.fechapublicacion)
                // Takes the part before "T" and splits it on "-", so a value shaped yyyy-MM-ddT...
                // yields year, month and day strings. Each edition must carry a publication date
                // in that shape, or the conversions below throw.
                val fecha = edicion.fechapublicacion?.split("T")?.get(0)?.split("-")
                val anio = fecha?.get(0)!!.toInt()
                val mes = fecha[1].toInt()
                val dia = fecha[2].toInt()

                // Months here are 1-12, the same convention every other CalendarDay.from call in
                // this class uses.
                val day = CalendarDay.from(anio, mes, dia)

                // The checks are independent tests, so one day can be added to several lists.
                // ORDINARIO must start a word, so EXTRAORDINARIO alone does not count as ordinary.
                if (edicion.ediciones?.contains(Regex("\\bORDINARIO")) == true) {
                    ordinarias.add(day)
                }
                if (edicion.ediciones?.contains("EXTRAORDINARIO") == true) {
                    extraordinarias.add(day)
                }
                if (edicion.ediciones?.contains("VESPERTINA") == true) {
                    vespertinas.add(day)
                }
                if (edicion.ediciones?.contains("Sin asignar") == true) {
                    sin_asignar.add(day)
                }
            }
        }

        // Las ediciones sin asignar no se marcan en el calendario
        val marcadorSinAsignar = DayDecorator(context, sin_asignar)
        // Only these three decorators are added to the widget below.
        val marcadorOrdinarias = OrdinaryDayDecorator(context, ordinarias)
        val marcadorExtraordinarias = ExtraordinaryDayDecorator(context, extraordinarias)
        val marcadorVespertinas = EveningDayDecorator(context, vespertinas)

        binding.calendar.addDecorator(marcadorOrdinarias)
        binding.calendar.addDecorator(marcadorExtraordinarias)
        binding.calendar.addDecorator(marcadorVespertinas)

        // Setting the listener again on each rebuild replaces the previous one, so taps are
        // handled once.
        binding.calendar.setOnDateChangedListener { widget, date, selected -> handleCalendarDateSelected(widget, date, selected) }
    }

    /**
     * Selects today on the device clock, running the same search as a tapped day.
     */
    fun diaSeleccionado() {
        val ahora = LocalDateTime.now()
        diaSeleccionado(ahora.year, ahora.monthValue, ahora.dayOfMonth)
    }

    /**
     * The search starts before the widget selection changes. setSelectedDate does not fire the
     * date-changed listener, so no new adapter is built here.
     */
    fun diaSeleccionado(anio: Int, mes: Int, dia: Int) {
        buscaDiaCalendario(anio, mes, dia)
        val date = CalendarDay.from(anio, mes, dia)
        Log.d("FLUX", "DATE ---> " + date)
        binding.calendar.setSelectedDate(date)
    }

    /**
     * Opens on today, and maxDate stops future days from being picked. Calendar.MONTH is 0-based,
     * which is why onDateSet adds one.
     */
    fun dialogoFecha(): Dialog {
        val c = Calendar.getInstance()
        val anio = c[Calendar.YEAR]
        val mes = c[Calendar.MONTH]
        val dia = c[Calendar.DAY_OF_MONTH]
        val dateListener = this
        val dialog = DatePickerDialog(activity as Context, R.style.DatePickerTheme, dateListener, anio, mes, dia)
        dialog.datePicker.maxDate = c.timeInMillis
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CalendarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-bound views in the layout observe LiveData for this fragment's lifecycle.
        binding.lifecycleOwner = this

        Log.d("FLUX", "PARENT ----- " + parentFragment)

        val periodicoService = PeriodicoApi.getService()
        val dataSource = DataSource(periodicoService)
        viewModel = PorCalendarioViewModel(dataSource)
        busquedaViewModel = DetalladaViewModel(dataSource)

        binding.root.invalidate()

        // Requesting before observing is fine: LiveData hands its latest value to an observer when
        // it subscribes.
        viewModel.obtenEdicionesCalendario()

        viewModel.edicionesCalendario.observe(viewLifecycleOwner, Observer { edicionesCalendario: List<CalendarEditionResult>? ->
            Log.d("FLUX", "SIZE por calendario " + viewModel.edicionesCalendario.value?.size + " ---> " + edicionesCalendario?.size)
            binding.progress.visibility = View.GONE
            muestraDiasCalendario()
        })
        // Each time either edition list changes, the progress bar is hidden and every mark is
        // redrawn.
        viewModel.ediciones.observe(viewLifecycleOwner, Observer { ediciones: List<CalendarEditionResult?>? ->
            Log.d("FLUX", "SIZE por calendario " + viewModel.ediciones.value?.size + " ---> " + ediciones?.size)
            binding.progress.visibility = View.GONE
            muestraDiasCalendario()
        })
        // Search results and informacion both go through handleBusquedaResults. Each result fans
        // out into a detail request.
        busquedaViewModel.resultadoBusqueda.observe(viewLifecycleOwner, Observer { resultados: List<ResultadoBusquedaPeriodico> ->
            handleBusquedaResults(resultados)
        })
        // Rows are appended rather than replaced, because each search result sends its own detail
        // list. The 200 ms delay gives the list time to lay out before the parent scrolls.
        busquedaViewModel.detallePeriodicoPeriodico.observe(viewLifecycleOwner, Observer { detalle: List<PeriodicalDetailResult> ->
            adapter.getItems().addAll(detalle)
            adapter.notifyDataSetChanged()
            Log.d("FLUX", "Detalle SIZE " + detalle.size)
            binding.progress.visibility = View.GONE
            Handler().postDelayed({ scroll() }, 200)
        })
        busquedaViewModel.informacion.observe(viewLifecycleOwner, Observer { informacion: List<ResultadoBusquedaPeriodico> ->
            handleBusquedaResults(informacion)
        })
        binding.anioMes.setOnClickListener { v -> handleMonthYearButtonClick(v) }
    }

    private fun handleMonthYearButtonClick(v: View?) {
        // The dialog opens on the current month and year.
        val dialog = MonthYearPickerDialog(Date())
        dialog.setListener(DatePickerDialog.OnDateSetListener { picker, year, month, day -> handleMonthYearPicked(picker, year, month, day) })
        dialog.show(parentFragmentManager, "MonthYearPickerDialog")
    }

    /**
     * DatePickerDialog reports months 0-11; adding one gives the 1-based month that
     * CalendarDay.from expects here.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        Log.d("FLUX", "anio -> " + year + " mes -> " + month + " dia -> " + day)
        diaSeleccionado(year, month + 1, day)
    }

    /**
     * Unlike DatePickerDialog, MonthYearPickerDialog passes a 1-based month. Picking its third
     * entry gives month 3, which reads Meses.meses[2] and moves the calendar to month 3.
     */
    private fun handleMonthYearPicked(view: DatePicker?, year: Int, month: Int, day: Int) {
        mesSeleccionado = month
        anioSeleccionado = year
        seleccionaMes(anioSeleccionado, mesSeleccionado)
        // Set after seleccionaMes, which clears the label.
        binding.anioMes.setText(year.toString() + " / " + Meses.meses[month - 1])
    }

    /**
     * Only ACTION_DOWN opens the date dialog and consumes the event. Moves and releases return
     * false and pass through.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var tocado = false
        Log.d("FLUX", "Selecciona fecha touch " + event?.action)
        if (event?.action == MotionEvent.ACTION_DOWN) {
            dialogoFecha().show()
            tocado = true
        }
        return tocado
    }

    /**
     * Moves the visible month to its first day with animation. It does not select a day or start a
     * search.
     */
    fun seleccionaMes(anio: Int, mes: Int) {
        val monthDate = CalendarDay.from(anio, mes, 1)
        binding.calendar.setCurrentDate(monthDate, true)
        binding.anioMes.setText("")
    }

    /**
     * Logs an analytics event with the day as text, then shows progress and swaps in a fresh
     * adapter before searching. That way, detail rows that arrive later land in the new list.
     */
    private fun handleCalendarDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val dia = date.day
        val mes = date.month
        val anio = date.year
        Log.d("FLUX", "FECHA SELECCIONADA $anio-$mes-$dia")
        val params = Bundle()
        params.putString("seccion", "calendario")
        params.putString("item_name", date.toString())
        params.putString("content_type", "fecha")
        Firebase.analytics.logEvent("select_item", params)

        scrolled = false
        binding.progress.visibility = View.VISIBLE
        adapter = PeriodicoAdapter(DocumentoClickListener { documentoSeleccionado ->
            Log.d("FLUX", "data " + documentoSeleccionado.NombreDocumento)
            val paramsItem = Bundle()
            paramsItem.putString("seccion", "calendario")
            paramsItem.putString("item_name", documentoSeleccionado.IdPeriodico.toString())
            paramsItem.putString("content_type", "detalle")
            Firebase.analytics.logEvent("select_item", paramsItem)
            // Builds the viewer URL from the document id and page. Both are formatted with %d, so
            // they must be integer types.
            val url = String.format("https://docs.example/PeriodicoOficial/web/viewer.html?file=../Archivos/%d.pdf#page=%d", documentoSeleccionado.IdPeriodico, documentoSeleccionado.Pagina)
            Log.d("FLUX", "PDF DocumentoLocal $url")
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        })
        binding.resultList.setAdapter(adapter)

        buscaDiaCalendario(date.year, date.month, date.day)
    }

    /**
     * Sets the start and end dates to the same value, giving a one-day range. The parts are not
     * zero-padded, so month 3 and day 7 end in /3/7.
     */
    fun buscaDiaCalendario(anio: Int, mes: Int, dia: Int) {
        val fecha = "$anio/$mes/$dia"
        Log.d("FLUX", fecha)
        val busqueda = BusquedaPeriodico()

        busqueda.fipub = fecha
        busqueda.ffpub = fecha

        busquedaViewModel.setBusqueda(busqueda)
        // This read only feeds the log line below.
        val busqueda2 = busquedaViewModel.busqueda.value
        Log.d("FLUX", "FECHA INICIAL " + busqueda2?.fipub)
        busquedaViewModel.buscaPeriodico()
    }

    /**
     * Handles both result streams. Results without an IdPeriodico are skipped without using up an
     * index, so the indexes sent with the detail requests stay consecutive.
     */
    private fun handleBusquedaResults(resultados: List<ResultadoBusquedaPeriodico>) {
        val data = busquedaViewModel.resultadoBusqueda.value
        Log.d("FLUX", "SIZE Busqueda " + data?.size)
        binding.progress.visibility = View.GONE
        var i = 0
        for (resultado in resultados) {
            val id = resultado.IdPeriodico?: continue
            busquedaViewModel.obtenDetallePeriodico(id.toInt(), i)
            i++
        }
    }

    /**
     * Requires the parent fragment to be a PeriodicoFragment, otherwise the cast throws. Once this
     * fragment is detached there is no parent, and nothing scrolls.
     */
    private fun scroll() {
        (parentFragment as PeriodicoFragment?)?.scrollToData(1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    /**
     * Lets the user pick a year and month only. The day it reports is always 1.
     */
    class MonthYearPickerDialog(
        val date: Date = Date()
    ) : DialogFragment() {
        private lateinit var binding: DatePickerBaseBinding
        /**
         * Set by the caller after construction. The dialog reports nothing until a listener is
         * set.
         */
        private var listener: DatePickerDialog.OnDateSetListener? = null

        fun setListener(listener: DatePickerDialog.OnDateSetListener?) {
            this.listener = listener
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            binding = DatePickerBaseBinding.inflate(requireActivity().layoutInflater)

            val cal = Calendar.getInstance()
            cal.time = date

            val monthpicker = binding.monthPicker
            monthpicker.minValue = 1
            monthpicker.maxValue = 12
            // Calendar.MONTH is 0-based, while the picker runs 1-12, hence the +1. Meses.meses
            // must have at least 12 entries to label that range.
            monthpicker.value = cal[Calendar.MONTH] + 1
            monthpicker.displayedValues = Meses.meses

            val yearpicker = binding.yearPicker
            val currentYear = cal[Calendar.YEAR]
            // Years run from MIN_YEAR up to the year of date, and the picker starts on that last
            // year.
            yearpicker.minValue = MIN_YEAR
            yearpicker.maxValue = currentYear
            yearpicker.value = currentYear
            val builder = AlertDialog.Builder(requireContext())
                .setTitle("Selecciona año y mes")
                .setView(binding.root)
                .setPositiveButton("Listo") { di, which -> handleAccept(di, which) }
                .setNegativeButton("Cancelar") { di, which -> handleCancel(di, which) }
            return builder.create()
        }

        /**
         * Sends a null picker, the 1-based month and day 1 to the listener. The analytics event is
         * logged whether or not a listener was set.
         */
        private fun handleAccept(dialog: DialogInterface, which: Int) {
            if (listener != null) {
                val year = binding.yearPicker.value
                listener!!.onDateSet(null, year, binding.monthPicker.value, 1)
            }

            val params = Bundle()
            params.putString("seccion", "calendario")
            params.putString("item_name", "" + binding.yearPicker.value + " " + binding.monthPicker.value)
            params.putString("content_type", "dialogo")
            Firebase.analytics.logEvent("select_item", params)
        }

        /**
         * The builder's button already closes the dialog. cancel also fires any cancel listener.
         */
        private fun handleCancel(dialog: DialogInterface, which: Int) {
            this.dialog?.cancel()
        }

        companion object {
            /**
             * The lowest year the year picker offers.
             */
            private const val MIN_YEAR = 1937
        }
    }

}
