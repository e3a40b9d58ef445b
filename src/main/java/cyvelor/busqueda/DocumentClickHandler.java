/*
 * Wraps a two-argument Kotlin function so that a data-binding row layout can report a clicked
 * search result together with an integer action code; onClick forwards both arguments to the
 * stored function.
 */
package cyvelor.busqueda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentClickHandler {
    private final Function2<CyvelorSearchResult, Integer, Unit> clickListener;

    public DocumentClickHandler(Function2<? super CyvelorSearchResult, ? super Integer, Unit> clickListener) {
        // The cast drops the wildcards. The function is only ever invoked with a
        // CyvelorSearchResult and an Integer, and the wildcard bounds accept both.
        this.clickListener = (Function2<CyvelorSearchResult, Integer, Unit>) clickListener;
    }

    public final Function2<CyvelorSearchResult, Integer, Unit> getClickListener() {
        return clickListener;
    }

    /**
     * accion is boxed to Integer when forwarded, and the Unit result is dropped.
     */
    public final void onClick(CyvelorSearchResult documento, int accion) {
        clickListener.invoke(documento, accion);
    }
}
