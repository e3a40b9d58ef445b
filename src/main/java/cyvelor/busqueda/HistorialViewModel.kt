/*
 * Loads the history entries for one id from the Cyvelor service and publishes them as LiveData.
 * Callers observe getHistorial() and start loads with buscaHistorial.
 */
package cyvelor.busqueda

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvelor.CyvelorApi
import kotlinx.coroutines.launch

class HistorialViewModel: ViewModel(){
    private val _historial = MutableLiveData<List<HistorialEntry>>()
    /**
     * Each call starts its own coroutine, so overlapping calls overwrite the list in whatever
     * order their requests complete.
     */
    fun buscaHistorial(idCyvelor: Int){
        viewModelScope.launch {
            // A failed request is caught and logged; the LiveData then keeps its previous value.
            try {
                   _historial.value = CyvelorApi.getService().getHistory(idCyvelor)
            }catch (se: Exception){
                Log.d("FLUX", se.message.toString())
            }
        }
    }
    fun getHistorial(): LiveData<List<HistorialEntry>> { return _historial}
}
