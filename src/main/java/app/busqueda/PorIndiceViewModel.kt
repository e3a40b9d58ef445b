package app.busqueda

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvelor.PeriodicoApi
import kotlinx.coroutines.launch

class PorIndiceViewModel : ViewModel() {
    private val _porIndice = MutableLiveData<List<IndexResult>>()

    fun obtenPeriodicoPorIndice(anio: String, mes:String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the result can be assigned to value
            // directly. A failed request is only logged.
            try {
                _porIndice.value = PeriodicoApi.getService().getDocumentByIndex(anio, mes)
            } catch (e: Exception) {
                Log.d("FLUX", e.message.toString())
            }
        }
    }

    val porIndice : LiveData<List<IndexResult>>
        get() = _porIndice

}
