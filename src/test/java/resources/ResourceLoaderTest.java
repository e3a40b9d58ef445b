/*
 * Checks that ResourceLoader opens a resource found on the class path, here a Kotlin class file,
 * and returns null instead of throwing for a name that is not there.
 */
package resources;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import org.junit.Test;

public class ResourceLoaderTest {
    @Test
    public void opensClassPathResourcesAndGivesNullForMissingOnes() throws Exception {
        try (InputStream in = new ResourceLoader().openResource("kotlin/Unit.class")) {
            assertNotNull(in);
        }
        assertNull(new ResourceLoader().openResource("no/such/resource.txt"));
    }
}
