/*
 * Keeps the state of a document search screen and runs search and history requests on a remote
 * service. Setters write criteria into the one BusquedaCyvelor held in busqueda, while the free
 * text and page offset live in their own LiveData. buscaDocumento reads all three, so texto and
 * indiceActual must be set first. Results, history and a failure flag come back through LiveData
 * for the screen to observe.
 */
package cyvelor.busqueda

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvelor.CyvelorApi
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class BusquedaDocumentoViewModel : ViewModel() {

    private val _historial = MutableLiveData<List<HistorialEntry>>()
    val historial: LiveData<List<HistorialEntry>>
        get() = _historial

    private val _resultadoBusqueda = MutableLiveData<List<CyvelorSearchResult>>()
    val resultadoBusqueda: LiveData<List<CyvelorSearchResult>>
        get() = _resultadoBusqueda

    private var _busqueda = MutableLiveData<BusquedaCyvelor>()


    val busqueda: LiveData<BusquedaCyvelor>
        get() = _busqueda

    private val _errorBusqueda = MutableLiveData<Boolean>()
    val errorBusqueda: LiveData<Boolean>
        get() = _errorBusqueda

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _texto = MutableLiveData<String>()
    val texto: LiveData<String>
        get() = _texto

    private val _indiceActual = MutableLiveData<Int>()
    val indiceActual: LiveData<Int>
        get() = _indiceActual

    init {
        _busqueda = MutableLiveData<BusquedaCyvelor>()
        _busqueda.value = BusquedaCyvelor()
    }

    fun buscaDocumento() {
        if (busqueda.value?.fi == "") {
        }
        if (busqueda.value?.ff == "") {
        }
        // The free text is sent as the name and the text field is cleared; the !! throws if
        // setTexto was never called or was given null.
        busqueda.value?.nombre = texto.value!!
        busqueda.value?.texto = ""
        Log.d("FLUX", "Ambito " + busqueda.value!!.Ambito)
        Log.d("FLUX", "Tipo " + busqueda.value!!.Tipo)
        Log.d("FLUX", "fi " + busqueda.value!!.fi)
        Log.d("FLUX", "ff " + busqueda.value!!.ff)
        Log.d("FLUX", "nombre " + busqueda.value!!.nombre)
        Log.d("FLUX", "texto " + busqueda.value!!.texto)
        Log.d("FLUX", "clasificacion " + busqueda.value!!.clasificacion.toString())
        Log.d("FLUX", "tipoBusqueda " + busqueda.value!!.tipoBusquedad.toString())
        Log.d("FLUX", "actualIndice " + busqueda.value!!.actualIndice.toString())
        Log.d("FLUX", "noRenglones " + busqueda.value!!.noRenglones.toString())

        // viewModelScope cancels this request when the ViewModel is cleared and runs it on the
        // main thread, so LiveData can be set through value.
        viewModelScope.launch {
            try {
                // The offset comes from indiceActual, not from the query's actualIndice field; its
                // !! needs setIndiceActual to have run.
                _resultadoBusqueda.value = CyvelorApi.getService().searchInformation(
                    busqueda.value!!.Ambito,
                    busqueda.value!!.Tipo,
                    busqueda.value!!.fi,
                    busqueda.value!!.ff,
                    busqueda.value!!.nombre,
                    busqueda.value!!.texto,
                    busqueda.value!!.clasificacion,
                    busqueda.value!!.tipoBusquedad,
                    indiceActual.value!!.toInt(),
                    busqueda.value!!.noRenglones
                )

            } catch (e: Exception) {
                Log.d("FLUX", e.message.toString())
                // Any exception, network or parsing, sets the error flag, and earlier results stay
                // in place.
                _errorBusqueda.value = true;
            }


        }
    }

    fun buscaHistorial(idCyvelor: Int) {
        viewModelScope.launch {
            try {
                _historial.value = CyvelorApi.getService().getHistory(idCyvelor)
            } catch (e: Exception) {
                // History failures are only logged, and historial keeps its last value.
                Log.d("FLUX", e.message.toString())
            }


        }
    }

    fun decrementaIndiceActual() {
        // Steps back one page of ten, so 20 becomes 10; while the offset is unset it stays null.
        _indiceActual.value = indiceActual.value?.minus(10)
    }

    fun getFechaHoy(): String {
        // Formats today in the default time zone as a two-digit day and month and a four-digit
        // year, separated by slashes.
        return SimpleDateFormat("dd/MM/yyyy").format(Date())
    }

    fun incrementaIndiceActual() {
        _indiceActual.value = indiceActual.value?.plus(10)
    }

    fun setAmbito(idAmbito: String) {
        // Setters like this change the held object in place, so busqueda observers are not
        // notified; only setBusqueda triggers them.
        busqueda.value?.Ambito = idAmbito
    }

    fun setBusqueda(busqueda: BusquedaCyvelor) {
        _busqueda.value = busqueda
    }

    fun setClasificacion(idClasificacion: String) {
        // Throws NumberFormatException if the id is not a decimal integer.
        busqueda.value?.clasificacion = idClasificacion.toInt()
    }

    fun setFechaFin(fecha: String) {
        busqueda.value?.ff = fecha
    }

    fun setFechaInicio(fecha: String) {
        busqueda.value?.fi = fecha
    }

    fun setIndiceActual(i: Int) {
        _indiceActual.value = i
    }

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    fun setTexto(s: String?) {
        _texto.value = s
    }

    fun setTipo(idTipo: String) {
        busqueda.value?.Tipo = idTipo
    }

    fun setTipoBusqueda(i: Int) {
        busqueda.value?.tipoBusquedad = i
    }

    fun setTitulo(titulo: String) {
        busqueda.value?.nombre = titulo
    }


}
