/*
 * Holds the search criteria for periodical publications in one BusquedaPeriodico, lets the screen
 * edit it through setters, and runs searches and lookups in viewModelScope. The setters change
 * fields of the current criteria object in place, so setBusqueda or limpiaDatos has to run first.
 * While _busqueda holds no object the setters do nothing, and their in-place edits do not notify
 * busqueda observers. buscaPeriodico copies the criteria into a new object, fills default dates,
 * passes it to the DataSource and posts either the result list to informacion or the failure
 * message to error. buscaDependencia and obtenDetallePeriodico call the PeriodicoApi service
 * directly and also report failures through error.
 */
package app.busqueda

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvelor.DataSource
import app.cyvelor.PeriodicoApi
import app.cyvelor.Result
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * periodicoDataSource is used only by buscaPeriodico; the dependency and detail requests go
 * through PeriodicoApi instead.
 */
class DetalladaViewModel(private val periodicoDataSource: DataSource) : ViewModel() {
    /**
     * Filled by buscaPeriodico on success; resultadoBusqueda and informacionPeriodico are separate
     * holders that the search does not fill.
     */
    private val _informacion = ObservableLiveData<List<ResultadoBusquedaPeriodico>>()
    private val _error = ObservableLiveData<String>()
    private val _resultadoBusqueda = MutableLiveData<List<ResultadoBusquedaPeriodico>>()
    val resultadoBusqueda: MutableLiveData<List<ResultadoBusquedaPeriodico>>
        get() = _resultadoBusqueda
    // the _busqueda is the internal
// property that we will have
    private val _busqueda = MutableLiveData<BusquedaPeriodico>()
    private val _dependencias = MutableLiveData<MutableList<Any>>()
    val dependencias : LiveData<MutableList<Any>>
        get() = _dependencias

    /**
     * Replaces dependencias with the list the service returns for the given authority. Any
     * exception leaves the previous list in place and sends its message to error.
     */
    fun buscaDependencia(autoridad : String){
        Log.d("FLUX", "Autoridad $autoridad" )
        viewModelScope.launch {
            try {
                _dependencias.value = PeriodicoApi.getService().getDependencies(autoridad)
            } catch (e: Exception) {
                _error.value = e.message
            }
        }
    }

    fun buscaPeriodico(){
        Log.d("FLUX", "Fecha Pub ${_busqueda.value?.fipub}" )

        viewModelScope.launch {
            val info =BusquedaPeriodico()
            // Only the exact empty string triggers a default: an empty start date becomes a fixed
            // start, and an empty end date becomes today through fechaHoy.
            info.fipub = if(_busqueda.value?.fipub=="") "2022/01/01" else _busqueda.value?.fipub.toString()
            info.ffpub =  if(_busqueda.value?.ffpub=="") fechaHoy else _busqueda.value?.ffpub.toString()
            // Each field goes through toString, so a null field, or a null _busqueda, becomes the
            // four-letter text "null" rather than a missing value.
            info.actualIndice = _busqueda.value?.actualIndice.toString()
            info.idOrdenGobierno = _busqueda.value?.idOrdenGobierno.toString()
            info.idDependencia = _busqueda.value?.idDependencia.toString()
            info.numero = _busqueda.value?.numero.toString()
            info.idEdicion = _busqueda.value?.idEdicion.toString()
            info.idTipoPublicacion = _busqueda.value?.idTipoPublicacion.toString()
            info.nombreDocumento = _busqueda.value?.nombreDocumento.toString()
            info.idTomo = _busqueda.value?.idTomo.toString()
            info.idSeccion = _busqueda.value?.idSeccion.toString()
            info.contenido = _busqueda.value?.contenido.toString()
            info.indiceActual = _busqueda.value?.indiceActual.toString()

            Log.d("FLUX", "Fecha Inicial Info ${info.fipub}" )
            Log.d("FLUX", "Fecha Final Info ${info.ffpub}" )
            Log.d("FLUX", "actualIndice ${info.actualIndice}" )
            Log.d("FLUX", "IdOrdenGobierno ${info.idOrdenGobierno}" )
            Log.d("FLUX", "IdDependencia ${info.idDependencia}" )
            Log.d("FLUX", "numero ${info.numero}" )
            Log.d("FLUX", "IdEdicion ${info.idEdicion}" )
            Log.d("FLUX", "IdTipoPublicacion ${info.idTipoPublicacion}" )
            Log.d("FLUX", "NombreDocumento ${info.nombreDocumento}" )
            Log.d("FLUX", "IdTomo ${info.idTomo}" )
            Log.d("FLUX", "IdSeccion ${info.idSeccion}" )
            Log.d("FLUX", "Contenido ${info.contenido}" )
            Log.d("FLUX", "indiceActual ${info.indiceActual}" )

            // The search runs in a child coroutine of the outer launch, using the copied criteria
            // in info rather than the live _busqueda, so setter calls made meanwhile do not affect
            // it.
            val infoJob = viewModelScope.launch {
                val result=
                periodicoDataSource.buscaPeriodico(info.fipub,
                    info.ffpub,
                    info.actualIndice,
                    info.idOrdenGobierno,
                    info.idDependencia,
                    info.numero,
                    info.idEdicion,
                    info.idTipoPublicacion,
                    info.nombreDocumento,
                    info.idTomo,
                    info.idSeccion,
                    info.contenido,
                    info.indiceActual)

                // Only Success and Error are handled. Both outcomes are delivered with postValue,
                // so observers receive them on the main thread.
                when (result) {
                    is Result.Success -> {
                        _informacion.postValue(result.value)
                        Log.d("FLUX", "SIZE INFO ${_informacion.value?.size}" )
                    }
                    is Result.Error -> {
                        _error.postValue(result.exception.message)
                    }
                }
            }
            infoJob.start()
        }
    }


    private val _detallePeriodico = MutableLiveData<MutableList<PeriodicalDetailResult>>()
    val detallePeriodicoPeriodico : LiveData<MutableList<PeriodicalDetailResult>>
        get() = _detallePeriodico

    private val _informacionPeriodico = MutableLiveData<MutableList<ResultadoBusquedaPeriodico>>()
    val informacionPeriodico : LiveData<MutableList<ResultadoBusquedaPeriodico>>
        get() = _informacionPeriodico

    val busqueda : LiveData<BusquedaPeriodico>
        // Immutable but observable
        get() = _busqueda

    val error: LiveData<String>
        get() = _error

    val informacion : ObservableLiveData<List<ResultadoBusquedaPeriodico>>
        get() = _informacion

    val fechaHoy : String
        get() {
            // Formats the current date in the same year/month/day slash pattern as the fixed
            // default start. It is computed anew on each read, so it always reflects the moment
            // buscaPeriodico runs.
            val format = SimpleDateFormat("yyyy/MM/dd")
            val date = Date()
            return format.format(date)
        }

    fun setFechaInicial(fipub : String) {
        // If no criteria object exists yet the value is dropped; otherwise the field changes
        // without notifying busqueda observers.
        _busqueda.value?.fipub = fipub
    }

    fun setFechaFinal(ffpub : String) {
        _busqueda.value?.ffpub = ffpub
    }

    fun setIdDependencia(idDependencia : String){
        _busqueda.value?.idDependencia = idDependencia
    }

    fun setIdEdicion(idEdicion : String){
        _busqueda.value?.idEdicion = idEdicion
    }

    fun setIdOrdenGobierno(idOrdenGobierno : String){
        _busqueda.value?.idOrdenGobierno = idOrdenGobierno
    }

    fun setIdTipoPublicacion(idTipoPublicacion : String){
        _busqueda.value?.idTipoPublicacion = idTipoPublicacion
    }

    fun setIdSeccion(idSeccion: String){
        _busqueda.value?.idSeccion = idSeccion
    }

    fun setBusqueda(busqueda: BusquedaPeriodico) {
        _busqueda.value = busqueda
    }

    fun limpiaDatos(){
        // Resets the criteria to a fresh BusquedaPeriodico, which also gives the setters an object
        // to write into again.
        _busqueda.value = BusquedaPeriodico()
    }


    /**
     * Loads the detail list for id, then attaches it to the entry at posicion in
     * informacionPeriodico.
     */
    fun obtenDetallePeriodico(id: Int, posicion: Int){
        viewModelScope.launch {
            try {
                _detallePeriodico.value = PeriodicoApi.getService().getDetail(id)
            } catch (e: Exception) {
                _error.value = e.message
                // Stops here on failure, so no detail is attached to the entry.
                return@launch
            }
            // If informacionPeriodico holds no list, the detail is not attached anywhere.
            // Otherwise the entry is changed in place, which does not notify observers of
            // informacionPeriodico.
            var periodico = _informacionPeriodico.value?.get(posicion)
            periodico?.documentos = _detallePeriodico.value
        }
    }
}
