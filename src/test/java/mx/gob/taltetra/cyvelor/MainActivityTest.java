/*
 * Drives the main screen through the shared ScreenTest start-up. The tests check that it opens on
 * the Inicio item, that bottom items and the Inicio button switch screens and log an analytics
 * selection, and that the info button, a link view and the PDF activity start or load what they
 * should. Started activities are only recorded by Robolectric, so each test reads the next started
 * intent from the activity's shadow instead of following it.
 */
package mx.gob.taltetra.cyvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import mx.gob.taltetra.cyvelor.ui.inicio.InfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ScreenTest {

    @Test
    public void startsOnInicioWithItsItemChecked() {
        assertEquals(R.id.navigation_inicio, activity.navView.getSelectedItemId());
        assertNotNull(find(activity.getWindow().getDecorView(), activity.getString(R.string.periodico_oficial_titulo)));
    }

    @Test
    public void bottomItemsAndInicioButtonsSwitchScreens() {
        // tap looks the view up by its visible text, so the label must match what the bottom
        // navigation shows; tap also settles, so the new screen's fragments are attached before
        // the assertions.
        tap(activity.getString(R.string.title_periodico));
        assertEquals(R.id.navigation_periodico, activity.navView.getSelectedItemId());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("POR CALENDARIO", tabs.getTabAt(1).getText());
        // A null lookup shows that the Inicio layout has left the view hierarchy, not just been
        // covered by the new screen.
        assertNull(activity.findViewById(R.id.btn_cyvelor));

        tap(activity.getString(R.string.title_inicio));
        activity.findViewById(R.id.btn_cyvelor).performClick();
        // performClick does not settle by itself, unlike tap, so the main looper is run until the
        // screen switch and any requests finish.
        settle();
        assertEquals(R.id.navigation_cyvelor, activity.navView.getSelectedItemId());
        tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Más Consultados", tabs.getTabAt(1).getText());
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        // The last event is taken because earlier navigation may already have logged its own
        // events.
        FirebaseAnalytics.LoggedEvent last = events.get(events.size() - 1);
        assertEquals("select_item", last.name());
        assertEquals("cyvelor", last.params().getString("item_name"));
    }

    @Test
    public void infoOpensTheNoticeWhoseUpCloses() {
        activity.findViewById(R.id.info).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent is used to build InfoActivity by hand, since Robolectric does not
        // launch the activity itself.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, started).setup().get();
        assertNotNull(info.getSupportActionBar());
        info.onSupportNavigateUp();
        assertTrue(info.isFinishing());
    }

    @Test
    public void linksOpenTheirPages() {
        activity.findViewById(R.id.url_gob_ags_segob).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.taltetra.gob.mx/SEGOB", started.getDataString());
    }

    @Test
    public void pdfActivityLoadsItsUrl() {
        // PdfActivity reads the address from the "pdf_url" extra, so this key must match the one
        // the activity expects.
        Intent intent = new Intent(activity, PdfActivity.class).putExtra("pdf_url", "http://127.0.0.1/a.pdf");
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        WebView viewer = pdf.findViewById(R.id.pdf_viewer);
        assertEquals("http://127.0.0.1/a.pdf", shadowOf(viewer).getLastLoadedUrl());
    }
}
