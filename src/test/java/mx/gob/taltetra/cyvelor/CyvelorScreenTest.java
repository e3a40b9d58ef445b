/*
 * Drives the main activity under Robolectric through the search, most-consulted and history
 * screens, using the setup and helpers inherited from ScreenTest. Before each test the bottom
 * navigation goes to the section titled title_cyvelor, and the view of its first tab is kept in
 * page. Helpers type a query and press search, pick dates through the latest DatePickerDialog,
 * find a row icon by its content description, and poll for a new Snackbar after a background
 * download. The tests check result counts, paging buttons, messages, started intents, permission
 * requests and behaviour while offline.
 */
package mx.gob.taltetra.cyvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

import mx.gob.taltetra.cyvelor.ui.cyvelor.HistorialPoeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The document search, most consulted and history screens, reached from the bottom navigation. */
public class CyvelorScreenTest extends ScreenTest {
    /**
     * The view of the first tab, chosen in showCyvelor; the helpers below look up their controls
     * in it, while the most-consulted test uses page(1) directly.
     */
    private View page;

    @Before
    public void showCyvelor() {
        tap(activity.getString(R.string.title_cyvelor));
        page = page(0);
    }

    /**
     * Selects the tab and settles, then takes the first top-level fragment and its child fragment
     * at the same position, so tab position and child fragment order must match.
     */
    private View page(int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        settle();
        Fragment cyvelor = activity.getSupportFragmentManager().getFragments().get(0);
        return cyvelor.getChildFragmentManager().getFragments().get(position).getView();
    }

    /**
     * Sets the query in texto, presses btn_buscar, then settles so the results are bound before
     * the list is returned.
     */
    private RecyclerView search(String text) {
        ((TextView) page.findViewById(R.id.texto)).setText(text);
        page.findViewById(R.id.btn_buscar).performClick();
        settle();
        return page.findViewById(R.id.lista_resultado);
    }

    private void pickDate(int field, int year, int month, int day) {
        page.findViewById(field).performClick();
        // The click opens a picker dialog; months are zero-based as in DatePickerDialog, so 0 is
        // January and 11 is December.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Waits for a download to show a snackbar other than this one, and returns it. */
    private static Snackbar nextSnackbar(Snackbar shown) throws InterruptedException {
        // Gives up after 100 rounds of 100 ms, about ten seconds, then fails on assertNotSame;
        // settle lets the main thread show whatever the download posted.
        for (int i = 0; i < 100 && Snackbar.lastShown() == shown; i++) {
            Thread.sleep(100);
            settle();
        }
        assertNotSame(shown, Snackbar.lastShown());
        return Snackbar.lastShown();
    }

    /** The row's icon with this description. */
    private static View icon(View row, int description) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, row.getContext().getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws if the row has no view with that description, because get(0) is taken directly.
        return found.get(0);
    }

    @Test
    public void searchListsTenResultsAndPagesOn() {
        RecyclerView results = search("");
        // An empty query fills the first page with 10 rows, and the previous button is hidden on
        // page one.
        assertEquals(10, results.getChildCount());
        TextView previous = page.findViewById(R.id.btn_anterior);
        TextView next = page.findViewById(R.id.btn_siguiente);
        assertEquals(View.GONE, previous.getVisibility());
        assertEquals("Más resultados", next.getText().toString());

        next.performClick();
        settle();
        // The second page has between 1 and 9 rows.
        assertTrue(results.getChildCount() > 0 && results.getChildCount() < 10);
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertEquals("Siguiente", next.getText().toString());
        int[] list = new int[2];
        int[] top = new int[2];
        results.getLocationOnScreen(list);
        activity.getSupportFragmentManager().getFragments().get(0).getView().getLocationOnScreen(top);
        // After paging, the top of the list must line up with the top of the fragment view, so the
        // screen is expected to scroll back up.
        assertEquals(top[1], list[1]);

        // A new search goes back to page one and hides the previous button again.
        assertEquals(10, search("").getChildCount());
        assertEquals(View.GONE, previous.getVisibility());

        // Searching while offline empties the list and shows the results message.
        offline(page.findViewById(R.id.btn_buscar)::performClick);
        assertEquals(0, results.getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.resultadosText).getVisibility());
    }

    @Test
    public void aSearchAfterLimpiarHasNoDates() {
        pickDate(R.id.fecha_inicio, 2015, 0, 1);
        pickDate(R.id.fecha_fin, 2016, 11, 31);
        // With the range 1 January 2015 to 31 December 2016 only 2 results match; after
        // btn_limpiar clears the dates, the full 10 come back.
        assertEquals(2, search("").getChildCount());

        page.findViewById(R.id.btn_limpiar).performClick();
        assertEquals(10, search("").getChildCount());
    }

    @Test
    public void anEmptySearchSaysSinResultados() {
        // A query that nothing can match gives an empty list, the on-screen label and a toast.
        assertEquals(0, search("sin coincidencias posibles").getChildCount());
        TextView error = page.findViewById(R.id.resultadosText);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("SIN RESULTADOS", error.getText().toString());
        assertEquals("No se encontraron resultados", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResultOpensItsPdf() {
        // The PDF icon of the first row must start an ACTION_VIEW intent typed application/pdf.
        icon(search("").getChildAt(0), R.string.documento_pdf).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/pdf", started.getType());
        assertTrue(started.getDataString().endsWith(".pdf"));

        // checkActivities(true) makes Robolectric refuse intents that no activity resolves, so the
        // second tap takes the no-PDF-app path and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        icon(search("").getChildAt(0), R.string.documento_pdf).performClick();
        assertEquals(activity.getString(R.string.sin_aplicacion_pdf), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResultsWordFileAsksForStorageThenDownloads() throws Exception {
        // The snackbar shown before the tap is kept so nextSnackbar can tell when the download
        // posts a new one.
        Snackbar before = Snackbar.lastShown();
        icon(search("").getChildAt(0), R.string.documento_word).performClick();
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // Granting in the shadow and then calling onRequestPermissionsResult by hand plays back
        // the user's answer, which starts the download.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        View snackbar = nextSnackbar(before).getView();
        // Exactly one non-empty .docx file must be in the public downloads directory.
        File[] files = downloads.listFiles((dir, name) -> name.endsWith(".docx"));
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        assertEquals(activity.getString(R.string.archivo_descargado),
                ((TextView) snackbar.findViewById(android.R.id.message)).getText().toString());
        // button1 is the snackbar's action, which must open the system downloads list.
        snackbar.findViewById(android.R.id.button1).performClick();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(activity).getNextStartedActivity().getAction());

        // A download that ends after the screen is left.
        Snackbar first = Snackbar.lastShown();
        icon(search("").getChildAt(0), R.string.documento_word).performClick();
        // Leaving for the home section right after the tap checks that a download finishing off
        // screen still shows its snackbar.
        tap(activity.getString(R.string.title_inicio));
        nextSnackbar(first);
    }

    @Test
    public void aResultsHistoryOpensWithItsRows() {
        RecyclerView results = search("");
        View row = null;
        // Scans the rows from the top until it finds one whose history icon is visible.
        for (int i = 0; row == null; i++) {
            if (icon(results.getChildAt(i), R.string.historial).getVisibility() == View.VISIBLE) {
                row = results.getChildAt(i);
            }
        }
        icon(row, R.string.historial).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistorialPoeActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is replayed into a fresh HistorialPoeActivity, which must show the
        // titulo extra as its title and at least one row.
        HistorialPoeActivity history = Robolectric.buildActivity(HistorialPoeActivity.class, started).setup().get();
        settle();
        assertEquals(started.getStringExtra("titulo"),
                ((TextView) history.findViewById(R.id.titulo)).getText().toString());
        RecyclerView rows = history.findViewById(R.id.documentos);
        assertTrue(rows.getChildCount() > 0);
        ArrayList<View> buttons = new ArrayList<>();
        // The first row's ver_documento button must open the document as a view intent for a .pdf.
        rows.getChildAt(0).findViewsWithText(buttons, history.getString(R.string.ver_documento), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent link = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith(".pdf"));

        // The history screen is built once more under the offline helper.
        offline(() -> Robolectric.buildActivity(HistorialPoeActivity.class, started).setup());
    }

    @Test
    public void mostConsultedAreListedAndOpenTheirPdf() {
        View consulted = page(1);
        // The progress indicator is hidden once the most-consulted list has loaded.
        assertEquals(View.GONE, consulted.findViewById(R.id.progreso).getVisibility());
        RecyclerView list = consulted.findViewById(R.id.mas_consultados);
        assertTrue(list.getChildCount() > 0);
        // The view found in the first row with empty text is cast to TextView and clicked, and it
        // must open a PDF.
        TextView name = (TextView) find(list.getChildAt(0), "");
        name.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", started.getType());
        assertTrue(started.getDataString().endsWith(".pdf"));

        tap(activity.getString(R.string.title_inicio));
        // Reopening the section while offline leaves the most-consulted page showing its progress
        // indicator.
        offline(find(activity.getWindow().getDecorView(), activity.getString(R.string.title_cyvelor))::performClick);
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.progreso).getVisibility());
    }
}
