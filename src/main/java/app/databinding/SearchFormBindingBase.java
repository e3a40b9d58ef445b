/*
 * Abstract base for the search form binding. Its constructor takes the form's twelve views with
 * parameters in alphabetical order of their names, and passes the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFormBindingBase extends ViewDataBinding {

    public SearchFormBindingBase(Object bindingComponent, View root, int localFieldCount, TextView alFechaPublicacion, Spinner autoridad, Button btnBuscar, Button btnLimpiar, Spinner clasificacion, EditText contenido, TextView delFechaPublicacion, Spinner edicion, RecyclerView listaResultado, Spinner munDep, EditText nombreDocumento, Spinner seccion) {
        super(bindingComponent, root, localFieldCount);

    }
}
