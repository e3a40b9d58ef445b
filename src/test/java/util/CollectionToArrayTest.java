/*
 * Checks that CollectionToArrayKt.collectionToArray sizes its arrays by the elements it iterates,
 * not by size(), using a collection that misreports its size, and shows when it reuses or replaces
 * an array passed in by the caller.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionToArrayTest {
    /** A collection whose size() says `claimed` while it iterates over `items`, as a concurrently changed one may. */
    static AbstractCollection<Object> misreporting(int claimed, Object... items) {
        return new AbstractCollection<Object>() {
            public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
            public int size() { return claimed; }
        };
    }

    @Test
    public void arraysFollowTheElementsSeenNotTheSizeClaimed() {
        assertArrayEquals(new Object[] {1, 2, 3}, CollectionToArrayKt.collectionToArray(misreporting(1, 1, 2, 3)));
        assertArrayEquals(new Object[] {1}, CollectionToArrayKt.collectionToArray(misreporting(3, 1)));
        // With no elements the result is the shared EMPTY_ARRAY instance, even though size()
        // claims 2.
        assertSame(CollectionToArrayKt.EMPTY_ARRAY, CollectionToArrayKt.collectionToArray(misreporting(2)));

        Object[] callers = {"x", "x", "x", "x"};
        // Two elements fit in four slots, so the caller's own array comes back, with null just
        // after the elements and the last "x" left as it was.
        assertSame(callers, CollectionToArrayKt.collectionToArray(misreporting(3, 1, 2), callers));
        assertArrayEquals(new Object[] {1, 2, null, "x"}, callers);
        String[] small = new String[1];
        // One slot cannot hold two elements, so a new array with the runtime type String[] is
        // made.
        Object[] grown = CollectionToArrayKt.collectionToArray(List.of("a", "b"), (Object[]) small);
        assertArrayEquals(new String[] {"a", "b"}, grown);
        assertSame(String[].class, grown.getClass());
    }
}
