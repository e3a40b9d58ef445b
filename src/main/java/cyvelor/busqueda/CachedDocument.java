package cyvelor.busqueda;

import java.io.File;

/**
 * Immutable holder that ties a document's name and type to its file.
 */
public final class CachedDocument {
    public final String name;
    public final BuscarDocumentoFragment type;
    public final File file;

    public CachedDocument(String name, BuscarDocumentoFragment type, File file) {
        this.name = name;
        this.type = type;
        this.file = file;
    }
}
