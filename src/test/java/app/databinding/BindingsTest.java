/*
 * Checks generated data-binding classes under Robolectric by inflating layouts through
 * DataBindingUtil and inspecting the returned binding. The search layout tests cover which
 * concrete binding class comes back, where it stores itself on the root view, and how its fields
 * map to view ids. They also check how button visibility and text follow the view model's current
 * index once a lifecycle owner reaches STARTED. The history row test binds an entry and a click
 * listener, then checks the shown date text and that a click hands the same entry back. Idling the
 * main looper through idle() lets posted updates run before assertions.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cyvelor.busqueda.BusquedaDocumentoViewModel;
import cyvelor.busqueda.HistorialEntry;
import cyvelor.busqueda.ItemClickListener;
import kotlin.Unit;
import mx.gob.taltetra.cyvelor.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Built from the Robolectric application, so both inflations in this class use the test
     * application's resources.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void searchLayoutMapsItsRootTagBindingTagsAndIds() {
        SearchFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buscar_documento, null, false);

        // The declared type is SearchFragmentBinding, but the inflated object must be exactly
        // SearchBinding.
        assertSame(SearchBinding.class, binding.getClass());
        // The binding registers itself under the dataBinding tag key and leaves the plain tag
        // null, so code that calls getTag() without a key sees nothing.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        assertNull(binding.getRoot().getTag());
        // binding_1 / binding_2
        assertEquals(R.id.btn_anterior, binding.previousButton.getId());
        assertEquals(R.id.btn_siguiente, binding.nextButton.getId());
        // The next button is expected to carry no plain tag after inflation.
        assertNull(binding.nextButton.getTag());
        // by id
        assertEquals(R.id.fecha_inicio, binding.fechaInicio.getId());
        assertEquals(R.id.numDocumentos, binding.countView.getId());
        assertEquals(R.id.lista_resultado, binding.resultsList.getId());
        assertEquals(R.id.scroll, binding.scrollContainer.getId());
    }

    @Test
    public void searchButtonsFollowTheIndexOnceTheOwnerIsStarted() {
        SearchFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buscar_documento, null, false);
        idle();
        Owner owner = new Owner();
        // CREATED is below STARTED, so observers bound through this owner stay inactive, and
        // setting index 10 must not yet reveal the previous button.
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(owner);
        BusquedaDocumentoViewModel query = new BusquedaDocumentoViewModel();
        binding.setQuery(query);
        query.setIndiceActual(10);
        idle();
        assertEquals(View.GONE, binding.previousButton.getVisibility());

        // Moving to STARTED activates the observers, which receive the pending index 10 at once
        // without an idle: the previous button shows and the next button reads Siguiente.
        owner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertEquals(View.VISIBLE, binding.previousButton.getVisibility());
        assertEquals("Siguiente", binding.nextButton.getText().toString());

        // Going back to index 0 does not update the views synchronously; the previous button stays
        // visible until the main looper runs, and only after idle() does it hide and the next
        // label change.
        query.setIndiceActual(0);
        assertEquals(View.VISIBLE, binding.previousButton.getVisibility());
        idle();
        assertEquals(View.GONE, binding.previousButton.getVisibility());
        assertEquals("M\u00e1s resultados", binding.nextButton.getText().toString());
    }

    @Test
    public void historyRowShowsTheDatePartAndOpensItsEntry() {
        DocumentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_historial, null, false);
        List<HistorialEntry> opened = new ArrayList<>();
        // The timestamp 2021-05-14T00:00:00 must be shown as its part before the T, 2021-05-14.
        HistorialEntry entry = entry("2021-05-14T00:00:00");
        binding.setItem(entry);
        // The Kotlin lambda wrapped by ItemClickListener must return Unit, hence the explicit
        // Unit.INSTANCE.
        binding.setListener(new ItemClickListener(e -> {
            opened.add(e);
            return Unit.INSTANCE;
        }));
        // Bindings are applied lazily; executePendingBindings forces them now so the view texts
        // can be read.
        binding.executePendingBindings();

        assertEquals("2021-05-14", binding.mFechaView.getText().toString());
        binding.mButton.performClick();
        assertEquals(List.of(entry), opened);

        // A null publication date must give empty text rather than fail.
        binding.setItem(entry(null));
        binding.executePendingBindings();
        assertEquals("", binding.mFechaView.getText().toString());
    }

    /**
     * Only the publication date varies between entries; the other constructor values are fixed.
     */
    private static HistorialEntry entry(String fechaPublicacion) {
        return new HistorialEntry(1, 7, "Ley de Hacienda", null, null, null, fechaPublicacion, null, null, null,
                "https://example.org/ley", null, 1);
    }

    /**
     * Minimal LifecycleOwner whose state the tests set by hand; createUnsafe skips the main-thread
     * check LifecycleRegistry otherwise makes on state changes.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Runs every task queued on Robolectric's paused main looper, flushing posted binding updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
