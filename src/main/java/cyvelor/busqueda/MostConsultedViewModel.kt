/*
 * Fetches the most consulted documents from the Cyvelor service and exposes them read-only through
 * masConsultados. Nothing is loaded until obtenMasConsultados is called.
 */
package cyvelor.busqueda

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvelor.CyvelorApi
import kotlinx.coroutines.launch

class MostConsultedViewModel : ViewModel(){
    private val _masConsultados = MutableLiveData< List<DocumentoCyvelor>>()
    val masConsultados: LiveData<List<DocumentoCyvelor>>
         get() = _masConsultados

    fun obtenMasConsultados(){
        viewModelScope.launch{
            // A failed request is only logged and leaves masConsultados unchanged.
            try {
                // viewModelScope runs on the main dispatcher, so value is assigned directly. The
                // request is cancelled if the ViewModel is cleared.
                _masConsultados.value = CyvelorApi.getService().getMostConsulted()
            } catch (e: Exception) {
                Log.d("FLUX", e.message.toString())
            }
        }
    }

}
