/*
 * Loads calendar editions from the data source and checks a date against them.
 * obtenEdicionesCalendario fetches in viewModelScope and posts the list to ediciones, or the
 * exception message to error. Because postValue delivers later on the main thread,
 * hayCalendarioPorFecha returns false until a successful load has been delivered.
 */
package app.busqueda

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvelor.DataSource
import app.cyvelor.Result
import java.time.LocalDate
import kotlinx.coroutines.launch

class PorCalendarioViewModel(private val periodicoDataSource: DataSource) : ViewModel() {

    private val _error = ObservableLiveData<String>();
    private val _edicionesCalendario = MutableLiveData<List<CalendarEditionResult>>()
    private val _ediciones = ObservableLiveData<List<CalendarEditionResult>>()

    @RequiresApi(Build.VERSION_CODES.O)
    fun contieneFecha(fecha: LocalDate) : Boolean {
        return true;
    }

    val error : LiveData<String>
        get() = _error

    val edicionesCalendario : LiveData<List<CalendarEditionResult>>
        get() = _edicionesCalendario

    val ediciones : LiveData<List<CalendarEditionResult>>
        get() = _ediciones

    // Only the first loaded edition is compared against the requested date
    fun hayCalendarioPorFecha(fecha : String) : Boolean {
        // Keeps the part of the first edition's timestamp before "T", so "2021-03-05T00:00:00"
        // gives "2021-03-05", and compares it as text with fecha. A null timestamp becomes "" and
        // matches only an empty fecha.
        val contiene = _ediciones.value?.firstOrNull()?.let {
            val fechaPublicacion = it.fechapublicacion?.split("T")?.get(0)
            val calendario = fechaPublicacion ?: ""
            calendario == fecha
        }

        // Null when nothing is loaded or the list is empty, which counts as no match.
        return contiene ?: false;
    }

    fun obtenEdicionesCalendario() {
        viewModelScope.launch {
            val edicionesJob = viewModelScope.launch {
                val resultado = periodicoDataSource.edicionesCalendario()

                if(resultado is Result.Success){
                    _ediciones.postValue(resultado.value);

                    val tamanio = resultado.value?.size
                    Log.d( "FLUX",  "SIZE Ediciones " + tamanio)

                }else if(resultado is Result.Error){
                    Log.d( "FLUX",  "Error Ediciones ")
                    _error.postValue(resultado.exception.message)
                }
            }
            edicionesJob.start()
        }
    }
}
