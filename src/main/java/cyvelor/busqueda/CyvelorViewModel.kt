package cyvelor.busqueda

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvelor.CyvelorApi
import kotlinx.coroutines.launch

class CyvelorViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text


    private val _masConsultados=MutableLiveData<List<DocumentoCyvelor>>()
    fun getMasConsultados(): LiveData<List<DocumentoCyvelor>> =_masConsultados

    /**
     * Starts the request in viewModelScope, so it is cancelled when the ViewModel is cleared and
     * its result is set on the main thread. A failed request is only logged.
     */
    fun obtenMasConsultados(){
        viewModelScope.launch {
            try {
                _masConsultados.value = CyvelorApi.getService().getMostConsulted()
            } catch (e: Exception) {
                Log.d("FLUX", e.message.toString())
            }
        }
    }

}
