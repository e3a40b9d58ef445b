/*
 * Holds the LiveData that the latest-publications screen observes, filled from coroutines in
 * viewModelScope so that pending requests stop when the view model is cleared. Latest publications
 * and per-date searches go through the injected data source, which returns Result.Success or
 * Result.Error. The issue detail call goes straight to the service. Every failure ends up as a
 * message in the shared error LiveData. Each success replaces the previous value of its LiveData,
 * leaving any merging to the observer.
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
import busqueda.ResultadoUltimasPublicaciones
import kotlinx.coroutines.launch

class UltimasPublicacionesViewModel(private val periodicoDataSource: DataSource): ViewModel() {
    private val _ultimas = ObservableLiveData<List<ResultadoUltimasPublicaciones>>()


    private val _informacion = ObservableLiveData<List<ResultadoBusquedaPeriodico>>()

    private val _error = ObservableLiveData<String>()
    /**
     * All three loaders report failures here; the message can be null, since exception messages
     * are nullable.
     */
    fun getError(): LiveData<String> = _error

    val informacion: ObservableLiveData<List<ResultadoBusquedaPeriodico>>
        get() {
            return _informacion
        }

    private val _ultimasPublicaciones = MutableLiveData<String>()
    val ultimasPublicaciones : LiveData<String>
        get() {
            return _ultimasPublicaciones
        }

    private val _detallePeriodico = MutableLiveData<List<PeriodicalDetailResult>>()
    val detallePeriodicoPeriodico: LiveData<List<PeriodicalDetailResult>>
        get() {
            return _detallePeriodico
        }

    val ultimas: LiveData<List<ResultadoUltimasPublicaciones>>
        get() {
            return _ultimas
        }

    private val _informacionPeriodico = MutableLiveData<List<ResultadoBusquedaPeriodico>>()
    val informacionPeriodico: LiveData<List<ResultadoBusquedaPeriodico>>
        get() {
            return _informacionPeriodico
        }

    /**
     * Queries the service directly rather than through periodicoDataSource. The result is set on
     * the main thread from viewModelScope; a failure goes to the error LiveData.
     */
    fun obtenDetallePeriodico(id:Int){

        viewModelScope.launch {
            try {
                _detallePeriodico.value = PeriodicoApi.getService().getDetail(id)
            } catch (e: Exception) {
                _error.value = e.message
            }
        }
    }

    /**
     * Searches a single day by using fecha as both start and end date; every other criterion keeps
     * whatever BusquedaPeriodico's constructor sets.
     */
    fun obtenInformacionPeriodico(fecha: String){

        viewModelScope.launch {
            var busqueda = BusquedaPeriodico()
            busqueda.fipub = fecha
            busqueda.ffpub = fecha
            // Inside run, the argument values below resolve to busqueda's own properties, so each
            // search field is passed through from the object built above.
            busqueda.run {
                viewModelScope.launch {



                    val resultado = periodicoDataSource.buscaPeriodico(
                        actualIndice = actualIndice,
                        contenido = contenido,
                        numero = numero,
                        ffpub = ffpub,
                        fipub = fipub,
                        idDependencia = idDependencia,
                        idEdicion = idEdicion,
                        idOrdenGobierno = idOrdenGobierno,
                        idSeccion = idSeccion,
                        idTipoPublicacion = idTipoPublicacion,
                        idTomo = idTomo,
                        nombreDocumento = nombreDocumento,
                        indiceActual = indiceActual)

                    if (resultado is Result.Success) {

                        // Set on the main thread, one value per date; the fragment appends each
                        // value, so searches for several dates add up in its list.
                        _informacion.value = resultado.value

                        Log.d("FLUX", "SIZE INFO "+_informacion.value?.size)

                    } else if (resultado is Result.Error) {
                        _error.postValue(resultado.exception.message)
                    }



                }.apply {

                    start()
                }


            }



        }
    }

     fun obtenUltimasPublicaciones() {



        viewModelScope.launch {

            viewModelScope.launch {


                val resultado = periodicoDataSource.ultimasPublicaciones()

                if (resultado is Result.Success) {
                    // postValue hands the list to observers on a later main-thread pass rather
                    // than right away.
                    _ultimas.postValue(resultado.value)

                    Log.d("FLUX", "SIZE "+_ultimas.value?.size)

                } else if (resultado is Result.Error) {
                   _error.postValue(resultado.exception.message)
                }



            }.apply {

                start()
            }
        }
    }

}
