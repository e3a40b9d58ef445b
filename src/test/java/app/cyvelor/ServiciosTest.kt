/*
 * Runs the view models and DataSource under Robolectric against a local WebServiceServer, then
 * checks what their LiveData fields end up holding. Results arrive through the main looper, so
 * each assertion first waits with the await extension, which polls the value while idling that
 * looper.
 */
package app.cyvelor

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import app.busqueda.BusquedaPeriodico
import app.busqueda.DetalladaViewModel
import app.busqueda.PorCalendarioViewModel
import app.busqueda.PorIndiceViewModel
import app.busqueda.ResultadoBusquedaPeriodico
import app.busqueda.UltimasPublicacionesViewModel
import cyvelor.busqueda.BusquedaDocumentoViewModel
import cyvelor.busqueda.HistorialViewModel
import cyvelor.busqueda.MostConsultedViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webservices.WebServiceServer

/** The data source and the view models through the real clients against the stand-in services. */
@RunWith(RobolectricTestRunner::class)
class ServiciosTest {

    @Before
    fun server() {
        // Before ApiClients is first used, so its clients point at the server.
        WebServiceServer.start()
    }

    /** Runs the main looper until the view model's coroutine has set a value other than previous. */
    private fun <T> LiveData<T>.await(previous: T? = null): T {
        // Ten seconds in all; after that, check fails with "sin respuesta" instead of the test
        // hanging.
        val end = System.currentTimeMillis() + 10_000
        // previous is compared by identity, so a new list counts as an answer even when it equals
        // the old one; a null value always keeps the loop waiting.
        while (value == null || value === previous) {
            check(System.currentTimeMillis() < end) { "sin respuesta" }
            Thread.sleep(5)
            // Idling the shadowed main looper runs the tasks posted to it, and the 5 ms sleep
            // gives background work time to post them.
            shadowOf(getMainLooper()).idle()
        }
        return value!!
    }

    /**
     * A new DataSource over the PeriodicoApi service for each view model that takes one; the other
     * view models are built with no arguments.
     */
    private fun periodicos() = DataSource(PeriodicoApi.getService())

    @Test
    fun latestPublicationsLeadToTheGazettesOfTheirDays() {
        val viewModel = UltimasPublicacionesViewModel(periodicos())
        viewModel.obtenUltimasPublicaciones()
        val ultimas = viewModel.ultimas.await()
        // The list's order is checked through its first entry's FechaPub.
        assertEquals("2026-12-15T00:00:00", ultimas[0].FechaPub)

        // The fragment sends each FechaPub back as both ends of the range.
        viewModel.obtenInformacionPeriodico(ultimas.last().FechaPub!!)
        val informacion = viewModel.informacion.await()
        // Two gazettes come back for that one day, and both carry the same FechaPublicacion.
        assertEquals(listOf("2026-12-07T00:00:00", "2026-12-07T00:00:00"), informacion.map { it.FechaPublicacion })
    }

    @Test
    fun calendarMarksEditionsAndADayFindsItsGazettesAndDocuments() {
        val calendario = PorCalendarioViewModel(periodicos())
        calendario.obtenEdicionesCalendario()
        val ediciones = calendario.ediciones.await()
        // There is one calendar entry per day, with its editions joined into one comma-separated
        // string.
        assertEquals("ORDINARIO, VESPERTINA", ediciones.first { it.fechapublicacion!!.startsWith("2026-12-07") }.ediciones)
        assertTrue(calendario.hayCalendarioPorFecha("2026-10-05"))

        val viewModel = DetalladaViewModel(periodicos())
        // Dates are sent as year/month/day with no zero padding; using the same day for both ends
        // selects a single day.
        viewModel.setBusqueda(BusquedaPeriodico(fipub = "2026/12/7", ffpub = "2026/12/7"))
        viewModel.buscaPeriodico()
        val gacetas = viewModel.informacion.await()
        assertEquals(listOf("ORDINARIO", "VESPERTINA"), gacetas.map { it.Edicion })

        // Asks for the documents of the second gazette, passing its IdPeriodico and 0.
        viewModel.obtenDetallePeriodico(gacetas[1].IdPeriodico!!, 0)
        val documentos = viewModel.detallePeriodicoPeriodico.await()
        assertEquals(listOf("Decreto que establece el periodo vacacional de invierno"), documentos.map { it.NombreDocumento })
    }

    @Test
    fun aDayWithoutGazettesIsAnEmptyList() = runBlocking {
        val result = periodicos().buscaPeriodico(
            fipub = "2026/12/08", ffpub = "2026/12/08", actualIndice = "0", idOrdenGobierno = "0",
            idDependencia = "0", numero = "0", idEdicion = "0", idTipoPublicacion = "0", nombreDocumento = "",
            idTomo = "0", idSeccion = "0", contenido = "", indiceActual = "1")
        // Every filter is "0" or empty, and a day without gazettes gives Result.Success with an
        // empty list, not an error result.
        assertEquals(Result.Success(emptyList<ResultadoBusquedaPeriodico>()), result)
    }

    @Test
    fun aSearchWithoutDatesIsAnHttpErrorResult() {
        // With no search set, the view model sends the text "null" as the dates, which the
        // service rejects.
        val viewModel = DetalladaViewModel(periodicos())
        viewModel.buscaPeriodico()
        assertEquals("Ha ocurrodo un error al obtener lso datos", viewModel.error.await())
    }

    @Test
    fun theIndexOfAMonthOpensItsFirstEntry() {
        val viewModel = PorIndiceViewModel()
        // Months are 0-based, as the picker gives them: 9 is October.
        viewModel.obtenPeriodicoPorIndice("2026", "9")
        // The single entry found carries the year and the 1-based month in its IdIndice.
        assertEquals(listOf("2026-10"), viewModel.porIndice.await().map { it.IdIndice })
    }

    @Test
    fun documentSearchPagesByTenAndFilters() {
        val viewModel = BusquedaDocumentoViewModel()
        viewModel.setTexto("")
        viewModel.setIndiceActual(0)
        viewModel.buscaDocumento()
        val primera = viewModel.resultadoBusqueda.await()
        // Page 0 holds rows 1 to 10 out of 17 in all, so a page holds ten rows.
        assertEquals((1..10).toList(), primera.map { it.RowNumber })
        assertEquals(17, primera[0].Total)

        viewModel.incrementaIndiceActual()
        viewModel.buscaDocumento()
        // The second page holds the last 7 rows, 11 to 17; primera is passed so the old list is
        // not taken as the answer.
        assertEquals((11..17).toList(), viewModel.resultadoBusqueda.await(primera).map { it.RowNumber })

        val filtrada = BusquedaDocumentoViewModel()
        filtrada.setTexto("ley")
        filtrada.setIndiceActual(0)
        // These codes, together with the text and the date range, leave exactly one document.
        filtrada.setAmbito("2")
        filtrada.setTipo("1")
        filtrada.setClasificacion("4")
        filtrada.setFechaInicio("1/1/2015")
        filtrada.setFechaFin("31/12/2016")
        filtrada.buscaDocumento()
        val documento = filtrada.resultadoBusqueda.await().single()
        assertEquals(15, documento.id)
        assertEquals(1, documento.Nohistoriales)
    }

    @Test
    fun aSearchWithoutMatchesSetsErrorBusqueda() {
        val viewModel = BusquedaDocumentoViewModel()
        viewModel.setTexto("inexistente")
        viewModel.setIndiceActual(0)
        viewModel.buscaDocumento()
        // With no match, errorBusqueda becomes true.
        assertEquals(true, viewModel.errorBusqueda.await())
    }

    @Test
    fun historyListsTheVersionsOfADocument() {
        val viewModel = HistorialViewModel()
        viewModel.buscaHistorial(2)
        assertEquals(listOf(103, 104, 105), viewModel.getHistorial().await().map { it.id })
    }

    @Test
    fun mostConsultedComeFirst() {
        val viewModel = MostConsultedViewModel()
        viewModel.obtenMasConsultados()
        val consultas = viewModel.masConsultados.await().map { it.contadorConsultas.toInt() }
        assertEquals(10, consultas.size)
        // Ten results, with contadorConsultas read as Int and checked to be in descending order.
        assertEquals(consultas.sortedDescending(), consultas)
    }
}
