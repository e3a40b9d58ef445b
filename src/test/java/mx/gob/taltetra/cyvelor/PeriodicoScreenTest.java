/*
 * Exercises the four tabs of the Periódico screen, which a @Before step opens from the bottom
 * navigation. The tabs are the latest covers with their document detail, the month calendar with
 * marked edition days, the monthly index lookup, and the expandable requirements sections. page()
 * selects a tab and checks that only that tab's fragment view is shown. texts() flattens the
 * visible TextView texts so lists can be compared row by row. Each network-driven test ends by
 * repeating one action through offline(), which passes only if the failed call throws nothing
 * uncaught, as the ScreenTest teardown checks.
 */
package mx.gob.taltetra.cyvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.busqueda.PeriodicalDetailResult;
import app.busqueda.PeriodicoAdapter;
import app.busqueda.PublicacionAdapter;

import calendar.Day;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Periódico screen's four tabs, reached from the bottom navigation. */
public class PeriodicoScreenTest extends ScreenTest {

    @Before
    public void showPeriodico() {
        tap(activity.getString(R.string.title_periodico));
    }

    /**
     * Selects the tab, settles, and then takes the Periódico fragment as the first fragment of the
     * activity and its child fragments as the pages in tab order. The loop asserts that only the
     * chosen page is shown; for position 2 of four pages it expects false, false, true, false.
     */
    private View page(int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        settle();
        Fragment periodico = activity.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = periodico.getChildFragmentManager().getFragments();
        for (int i = 0; i < pages.size(); i++) {
            assertEquals(i == position, pages.get(i).getView().isShown());
        }
        return pages.get(position).getView();
    }

    /** The texts shown in a list, row by row. */
    private static List<String> texts(View view, List<String> into) {
        // Only a TextView's own visibility is checked, and groups are searched whatever their
        // visibility, so text inside a hidden parent is still collected; the depth-first walk
        // keeps the child order of each group.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void latestCoversNewestFirstAndACoverShowsItsDocuments() {
        View page = page(0);
        RecyclerView covers = page.findViewById(R.id.rv_ultima);
        List<String> dates = new ArrayList<>();
        for (String text : texts(covers, new ArrayList<>())) {
            // Only yyyy-MM-dd texts are kept, so titles and other labels in a row drop out of the
            // order check.
            if (text.matches("\\d{4}-\\d{2}-\\d{2}")) {
                dates.add(text);
            }
        }
        assertTrue(dates.size() > 2);
        List<String> sorted = new ArrayList<>(dates);
        // Zero-padded yyyy-MM-dd strings compare in date order, so the reversed comparison sorts
        // newest first; for example "2026-11-16" comes before "2026-08-03".
        sorted.sort((a, b) -> b.compareTo(a));
        assertEquals(sorted, dates);
        // Adapter item 0 matches child view 0 only while the list is scrolled to its top, as it is
        // right after loading.
        String contenido = ((PublicacionAdapter) covers.getAdapter()).getItems().get(0).getContenido();
        assertTrue(texts(covers.getChildAt(0), new ArrayList<>()).contains(contenido));

        // Tapping a cover loads its documents into detalle_periodico on the same page, so settle
        // waits for that request before the list is read.
        covers.getChildAt(0).performClick();
        settle();
        RecyclerView documents = page.findViewById(R.id.detalle_periodico);
        assertTrue(documents.getChildCount() > 0);
        documents.getChildAt(0).performClick();
        String viewer = shadowOf(activity).getNextStartedActivity().getDataString();
        // The viewer address is passed as the failure message, so a mismatch shows the address
        // that was actually started.
        assertTrue(viewer, viewer.matches(".*viewer.html\\?file=../Archivos/\\d+\\.pdf#page=\\d+"));

        covers.getChildAt(1).performClick();
        settle();
        // assertEquals compares the boxed Integer ids with equals, so ids outside the small
        // Integer cache still compare by value.
        Integer tapped = ((PublicacionAdapter) covers.getAdapter()).getItems().get(1).getIdPeriodico();
        List<PeriodicalDetailResult> shown = ((PeriodicoAdapter) documents.getAdapter()).getItems();
        assertTrue(shown.size() > 0);
        for (PeriodicalDetailResult document : shown) {
            assertEquals(tapped, document.getIdPeriodico());
        }
        // A third cover is tapped with the network down; the test fails only if that failure
        // throws uncaught.
        offline(covers.getChildAt(2)::performClick);
    }

    @Test
    public void calendarMarksEditionDaysAndSearchesATappedDay() {
        View page = page(1);
        // anio_mes opens a year and month picker dialog, and its positive button applies the
        // chosen values to the page.
        page.findViewById(R.id.anio_mes).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.pickerYear)).setValue(2026);
        ((NumberPicker) dialog.findViewById(R.id.pickerMonth)).setValue(11);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();

        // Day cells are found by their tag, which is the Day value of their date, so this depends
        // on Day's equality.
        TextView ordinary = page.findViewWithTag(Day.from(2026, 11, 16));
        TextView extraordinary = page.findViewWithTag(Day.from(2026, 11, 23));
        TextView unassigned = page.findViewWithTag(Day.from(2026, 11, 13));
        assertTrue(ordinary.isShown());
        // An edition day gets a background drawable of another class than a day without one, and
        // ordinary and extraordinary days differ in drawable state.
        assertNotEquals(unassigned.getBackground().getClass(), ordinary.getBackground().getClass());
        assertNotEquals(ordinary.getBackground().getConstantState(), extraordinary.getBackground().getConstantState());
        assertEquals(Color.WHITE, dayColor(ordinary));
        assertEquals(Color.BLACK, dayColor(extraordinary));
        // A day with no edition carries no colour span over its first two characters.
        assertEquals(0, ((Spanned) unassigned.getText()).getSpans(0, 2, ForegroundColorSpan.class).length);

        ordinary.performClick();
        settle();
        RecyclerView results = page.findViewById(R.id.lista_resultado);
        assertTrue(results.getChildCount() > 0);
        // The results of a tapped day must include a row showing that same date.
        assertTrue(texts(results, new ArrayList<>()).contains("2026-11-16"));
        results.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        offline(extraordinary::performClick);
    }

    /**
     * Reads the colour of the last ForegroundColorSpan on the day label; a label with no span
     * would make the index -1 and throw.
     */
    private static int dayColor(TextView day) {
        Spanned label = (Spanned) day.getText();
        // The last span is drawn over the others.
        ForegroundColorSpan[] spans = label.getSpans(0, label.length(), ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    @Test
    public void indexOpensTheMonthsPdfOrSaysThereIsNone() {
        View page = page(2);
        page.findViewById(R.id.anio_mes).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.pickerYear)).setValue(2026);
        ((NumberPicker) dialog.findViewById(R.id.pickerMonth)).setValue(7);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        // Picker value 7 is shown as Agosto, so the month picker counts months from 0.
        assertEquals("2026 / Agosto", ((TextView) page.findViewById(R.id.anio_mes)).getText().toString());

        page.findViewById(R.id.btn_buscar).performClick();
        settle();
        // The index address is built from the year and the two-digit month, as a PDF under Indices
        // opened at page 1.
        assertEquals("https://portal.example/PeriodicoOficial/web/viewer.html?file=../Indices/2026-08.pdf#page=1",
                shadowOf(activity).getNextStartedActivity().getDataString());

        page.findViewById(R.id.anio_mes).performClick();
        settle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.pickerYear)).setValue(2025);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        page.findViewById(R.id.btn_buscar).performClick();
        settle();
        assertEquals(activity.getString(R.string.sin_resultados), ShadowToast.getTextOfLatestToast());
        offline(page.findViewById(R.id.btn_buscar)::performClick);
    }

    @Test
    public void aRequirementsSectionExpandsAndFolds() {
        View page = page(3);
        RecyclerView sections = page.findViewById(R.id.rv_requisitos);
        // All eight requirement sections must be laid out as rows at once.
        assertEquals(8, sections.getChildCount());
        View first = sections.getChildAt(0);
        assertEquals(View.GONE, first.findViewById(R.id.expanded_view).getVisibility());
        first.performClick();
        // The row is looked up again after the click, so the check reads whatever view sits at
        // position 0 once the adapter has reacted.
        first = sections.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.expanded_view).getVisibility());
        first.performClick();
        assertEquals(View.GONE, sections.getChildAt(0).findViewById(R.id.expanded_view).getVisibility());
    }
}
