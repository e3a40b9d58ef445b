package cyvelor.busqueda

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

    /**
     * Each call launches a new request; overlapping calls overwrite the list in completion order.
     */
    fun obtenMasConsultados(){
        viewModelScope.launch{
            // No exception is caught here, so a failed request leaves masConsultados unchanged.
            _masConsultados.value = CyvelorApi.getService().getMostConsulted()
        }
    }

}
