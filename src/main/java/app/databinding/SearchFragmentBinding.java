/*
 * Abstract binding for a document search screen. It exposes the query input, three filter
 * spinners, start and end date views, a radio filter group, and the search, clear and paging
 * buttons. It also exposes a results RecyclerView with loading, count and error views, plus the
 * BusquedaDocumentoViewModel query variable that is bound through the abstract setQuery.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cyvelor.busqueda.BusquedaDocumentoViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final Button previousButton;
    public final Spinner tipo;
    public final TextView fechaInicio;
    public final Button nextButton;
    public final LinearLayout contentLayout;
    public final Button clearButton;
    public final Button searchButton;
    public final TextView errorView;
    public final RadioGroup filterGroup;
    public final TextView fechaFin;
    public final ProgressBar loadingBar;
    public final RecyclerView resultsList;
    public final NestedScrollView scrollContainer;
    /**
     * query is the only mutable field, and this class never assigns it; that is left to a
     * subclass's setQuery.
     */
    public BusquedaDocumentoViewModel query;
    public final EditText searchInput;
    public final Spinner ambito;
    public final TextView countView;
    public final Spinner clasificacion;

    /**
     * Fields are filled by argument position: spinner is ambito, spinner2 is clasificacion and
     * spinner3 is tipo. button through button4 are previous, clear, search and next, so
     * the views must come in this order.
     */
    public SearchFragmentBinding(Object obj, View view, int fieldCount, Spinner spinner, TextView textView, LinearLayout linearLayout, Button button, Button button2, Button button3, Button button4, TextView textView2, CardView cardView, Spinner spinner2, TextView textView3, CoordinatorLayout coordinatorLayout, TextView textView4, TextView textView5, TextView textView6, RecyclerView recyclerView, ProgressBar progressBar, TextView textView7, ProgressBar progressBar2, RadioButton radioButton, RadioButton radioButton2, TextView textView8, NestedScrollView nestedScrollView, EditText editText, Spinner spinner3, RadioGroup radioGroup, TextView textView9, TextView textView10) {
        // Beyond the order given above, textView4 becomes fechaFin and textView5 becomes
        // fechaInicio. progressBar2, not progressBar, becomes loadingBar, and textView7 and
        // textView8 become countView and errorView. The other TextViews, the CardView, the
        // CoordinatorLayout, the first ProgressBar and both RadioButtons are accepted but not
        // stored.
        super(obj, view, fieldCount);
        this.ambito = spinner;
        this.contentLayout = linearLayout;
        this.previousButton = button;
        this.clearButton = button2;
        this.searchButton = button3;
        this.nextButton = button4;
        this.clasificacion = spinner2;
        this.fechaFin = textView4;
        this.fechaInicio = textView5;
        this.resultsList = recyclerView;
        this.countView = textView7;
        this.loadingBar = progressBar2;
        this.errorView = textView8;
        this.scrollContainer = nestedScrollView;
        this.searchInput = editText;
        this.tipo = spinner3;
        this.filterGroup = radioGroup;
    }

    public abstract void setQuery(BusquedaDocumentoViewModel busquedaDocumentoViewModel);
}
