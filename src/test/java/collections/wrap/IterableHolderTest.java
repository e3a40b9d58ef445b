/*
 * Checks that building an IterableHolder calls the given preparation callback exactly once and
 * keeps the very list that was passed in.
 */
package collections.wrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class IterableHolderTest {
    @Test
    public void keepsTheCallersIterableAfterPreparingStorage() {
        AtomicInteger prepared = new AtomicInteger();
        List<String> items = Arrays.asList("a", "b");
        assertSame(items, new IterableHolder(prepared::incrementAndGet, items).items);
        assertEquals(1, prepared.get());
    }
}
