package resources;

import java.io.InputStream;

/**
 * Load resources from this project and it's jar dependencies
 */
public final class ResourceLoader {
    /**
     * Returns null when neither loader finds the path, so callers must check before reading.
     */
    public final InputStream openResource(String path) {
        ClassLoader classLoader = ResourceLoader.class.getClassLoader();
        InputStream resulstream = null;
        // getClassLoader may return null; then only the system loader is tried.
        if (classLoader != null) {
            resulstream = classLoader.getResourceAsStream(path);
            if (resulstream != null) return resulstream;
        }
        resulstream = ClassLoader.getSystemResourceAsStream(path);
        return resulstream;
    }
}
