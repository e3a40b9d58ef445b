/*
 * Lets the user pick a year and month and then look up an index entry for that period.
 * handleViewClick opens MonthYearPickerDialog, whose confirm button sends the picked values
 * through DateSetForwarder into onDateSelected. That method shows them in the title and stores
 * them in mesSeleccionado and anioSeleccionado. The search button reads those two fields, logs an
 * analytics event and asks PorIndiceViewModel for the period. onIndexListChanged takes a result
 * list and either opens the first match's PDF or shows a no-results message. binding is set in
 * onCreateView and must exist before any other method reads it.
 */
package app.busqueda;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.DatePickerBaseBinding;
import app.databinding.TitleButtonBinding;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mx.gob.taltetra.cyvelor.R;
import cyvelor.busqueda.ClickDispatcher;
import cyvelor.busqueda.HistorialObserver;

public final class IndexFragment extends Fragment implements View.OnClickListener {
    private TitleButtonBinding binding;
    /**
     * Zero-based month (0 to 11) from the last confirmed pick; like anioSeleccionado, it stays 0
     * until a date is chosen.
     */
    private int mesSeleccionado;
    private int anioSeleccionado;
    /**
     * Set in onViewCreated; obtenPeriodicoPorIndice throws if it runs before that.
     */
    private PorIndiceViewModel viewModel;

    /**
     * Dialog with a month wheel and a year wheel; on confirm it reports the pick to the listener
     * given through setListener.
     */
    public static final class MonthYearPickerDialog extends DialogFragment {
        public static final Companion Companion;
        /**
         * Lowest year the year wheel offers.
         */
        private static final int MIN_YEAR = 2000;
        private final Date date;
        /**
         * May stay null; confirming then reports nothing.
         */
        private DatePickerDialog.OnDateSetListener listener;
        private DatePickerBaseBinding binding;

        static {
            Companion = new Companion(null);
        }

        public MonthYearPickerDialog(Date date) {
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
        }

        public MonthYearPickerDialog() {
            this(null, 1, null);
        }

        // Uses the current date when bit 0 of mask is set.
        public MonthYearPickerDialog(Date date, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new Date() : date);
        }

        public final Date getDate() {
            return date;
        }


        public final void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Kept in a field because the button handlers read the wheel values from it after the
            // dialog has been built.
            DatePickerBaseBinding bind = DatePickerBaseBinding.inflate(requireActivity().getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(bind, "inflate(requireActivity().layoutInflater)");
            this.binding = bind;

            Calendar newCalendar = Calendar.getInstance();
            // Only the month and the year of date are used to preset the wheels.
            newCalendar.setTime(getDate());

            NumberPicker monthPicker = bind.monthPicker;
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            // Calendar.MONTH is zero-based, so picker value 0 is the first entry of
            // Meses.meses and matches the month convention of OnDateSetListener.
            monthPicker.setValue(newCalendar.get(Calendar.MONTH));
            monthPicker.setDisplayedValues(Meses.meses);

            NumberPicker yearPicker = bind.yearPicker;
            int currentYear = newCalendar.get(Calendar.YEAR);
            yearPicker.setMinValue(MIN_YEAR);
            // Years run from 2000 up to the year of date, and that year is also the preselected
            // value.
            yearPicker.setMaxValue(currentYear);
            yearPicker.setValue(currentYear);

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle("Selecciona año y mes");
            builder.setView(bind.getRoot());
            // Both buttons use one listener class; kind 0 confirms and kind 1 cancels.
            builder.setPositiveButton("Listo", new MonthYearDialogClickForwarder(this, 0));
            builder.setNegativeButton("Cancelar", new MonthYearDialogClickForwarder(this, 1));

            return builder.create();
        }

        /**
         * Static bridges let MonthYearDialogClickForwarder reach the private handlers, passing the
         * dialog fragment explicitly.
         */
        public static void cancelDialog(MonthYearPickerDialog dialogFragment, DialogInterface dialog, int which) {
            onCancelarClicked(dialogFragment, dialog, which);
        }

        public static void confirmSelection(MonthYearPickerDialog dialogFragment, DialogInterface dialog, int which) {
            onListoClicked(dialogFragment, dialog, which);
        }

        // Reports the chosen year and month to the listener, with day 1.
        private static final void onListoClicked(MonthYearPickerDialog $this, DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter($this, "this$0");
            // Without a listener the click does nothing beyond the AlertDialog closing itself
            // after a button press.
            DatePickerDialog.OnDateSetListener listener = $this.listener;
            if (listener != null) {
                DatePickerBaseBinding _that = $this.binding;
                if (_that == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int year = _that.yearPicker.getValue();
                _that = $this.binding;
                if (_that == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // No DatePicker exists here, so view is null; onDateSelected does not use it.
                // Example: the fourth month and year Y give onDateSet(null, Y, 3, 1).
                listener.onDateSet(null, year, _that.monthPicker.getValue(), 1);
            }
        }

        private static final void onCancelarClicked(MonthYearPickerDialog $this, DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter($this, "this$0");
            // getDialog() is null when no dialog has been created, so cancel is only called on a
            // live one.
            Dialog shown = $this.getDialog();
            if (shown != null) {
                shown.cancel();
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        TitleButtonBinding bind = TitleButtonBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater,container,false)");
        this.binding = bind;

        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TitleButtonBinding _that = binding;
        if (_that == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Lets data-binding expressions in the layout observe LiveData while this fragment is
        // alive.
        _that.setLifecycleOwner(this);
        _that = binding;
        if (_that == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Button clicks go to this fragment's onClick, which acts only on R.id.btn_buscar.
        _that.button.setOnClickListener(this);

        // Constructed directly, so each new view gets a fresh instance that holds no earlier
        // results.
        PorIndiceViewModel viewModel = new PorIndiceViewModel();
        this.viewModel = viewModel;

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // results never reach a released binding.
        viewModel.getPorIndice().observe(getViewLifecycleOwner(), new HistorialObserver(this));

        _that = this.binding;
        if (_that == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        _that.title.setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * Sends whatever year and month are stored, both 0 before any pick. They go out as decimal
     * strings, e.g. the fourth month becomes "3".
     */
    public final void obtenPeriodicoPorIndice() {
        int anio = this.anioSeleccionado;
        int mes = this.mesSeleccionado;

        Log.d("FLUX", Intrinsics.stringPlus("Año ", anio));
        Log.d("FLUX", Intrinsics.stringPlus("MEs ", mes));

        Bundle bundle = new Bundle();
        bundle.putString( "seccion", "indice");
        // Joins year and zero-based month with a space, e.g. year Y and the fourth month give "Y
        // 3".
        bundle.putString( "item_name", anio + " " + mes);
        bundle.putString( "content_type", "boton");

        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("select_item", bundle);

        PorIndiceViewModel _that = this.viewModel;
        if (_that == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        _that.obtenPeriodicoPorIndice(String.valueOf(anio), String.valueOf(mes));
    }

    @Override
    public void onClick(View v) {
        // A null v leaves id null, and nothing happens.
        Integer id = v == null ? null : Integer.valueOf(v.getId());
        if (id != null && id.intValue() == R.id.btn_buscar) {
            obtenPeriodicoPorIndice();
        }
    }

    /**
     * These static bridges take the fragment explicitly, so separate listener classes can call the
     * private handlers.
     */
    public static void applyDateSelection(IndexFragment fragment, DatePicker view, int year, int month, int day) {
        onDateSelected(fragment, view, year, month, day);
    }

    public static void handleViewClick(IndexFragment fragment, View view) {
        showMonthYearPicker(fragment, view);
    }

    public static void onIndexListChanged(IndexFragment fragment, List list) {
        showIndexResult(fragment, list);
    }

    // Opens the first result's index PDF at its page, or reports that nothing was found.
    private static final void showIndexResult(IndexFragment $this, List<IndexResult> list) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        // A null or empty list takes the no-results branch; with several entries only the first
        // one is used.
        if (list != null && list.size() > 0) {
            IndexResult entry = list.get(0);

            // The index id fills the PDF file name and the page number fills the #page fragment of
            // the viewer URL.
            String urlPdf =
                    String.format("https://portal.example/PeriodicoOficial/web/viewer.html?file=../Indices/%s.pdf#page=%s",
                    Arrays.copyOf(new Object[]{entry == null ? null : entry.getIdIndice(), entry == null ? null : entry.getPagina() }, 2));
            Intrinsics.checkNotNullExpressionValue(urlPdf, "format(this, *args)");

            Log.d("FLUX", Intrinsics.stringPlus("PDF DocumentoLocal ", urlPdf));
            // ACTION_VIEW lets the system choose an app able to show the URL.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlPdf));
            $this.startActivity(intent);
        }
        else  {
            Toast.makeText($this.getActivity(), R.string.sin_resultados, Toast.LENGTH_SHORT).show();
        }
    }

    private static final void showMonthYearPicker(IndexFragment $this, View view) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        // Each tap builds a new dialog preset to the current date, so the year wheel ends at the
        // current year.
        MonthYearPickerDialog monthYear = new MonthYearPickerDialog(new Date());
        // DateSetForwarder carries this fragment, so the confirmed pick lands in onDateSelected.
        monthYear.setListener(new DateSetForwarder($this));

        // Shown through the parent fragment manager under a fixed tag.
        monthYear.show($this.getParentFragmentManager(), "MonthYearPickerDialog");
    }

    private static final void onDateSelected(IndexFragment $this, DatePicker view, int year, int month, int day) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        TitleButtonBinding _that = $this.binding;
        if (_that == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // month indexes Meses.meses directly, so it must lie within that array's bounds. The
        // same value is kept as mesSeleccionado.
        _that.title.setText(year + " / " + Meses.meses[month]);
        $this.mesSeleccionado = month;
        $this.anioSeleccionado = year;
    }
}
