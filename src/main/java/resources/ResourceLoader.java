/*
 * Opens a classpath resource as a stream. It tries this class's loader first, then the system
 * loader, and returns null when neither finds the resource.
 */
package resources;

import java.io.InputStream;

/**
 * Load resources from this project and it's jar dependencies
 */
public final class ResourceLoader {
    public final InputStream openResource(String path) {
        ClassLoader classLoader = ResourceLoader.class.getClassLoader();
        InputStream resultStream = null;
        // getClassLoader returns null for bootstrap classes, hence this check.
        if (classLoader != null) {
            resultStream = classLoader.getResourceAsStream(path);
            if (resultStream != null) return resultStream;
        }
        resultStream = ClassLoader.getSystemResourceAsStream(path);
        return resultStream;
    }
}
