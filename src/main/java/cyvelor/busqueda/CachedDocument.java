package cyvelor.busqueda;

import java.io.File;

/**
 * Immutable holder that ties a document's name and the fragment it came from to its file.
 */
public final class CachedDocument {
    public final String name;
    public final BuscarDocumentoFragment fragment;
    public final File file;

    public CachedDocument(String name, BuscarDocumentoFragment fragment, File file) {
        this.name = name;
        this.fragment = fragment;
        this.file = file;
    }
}
