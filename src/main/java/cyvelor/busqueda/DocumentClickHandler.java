package cyvelor.busqueda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a two-argument function behind a plain onClick method.
 */
public final class DocumentClickHandler {
    private final Function2<CyvelorSearchResult, Integer, Unit> clickLsitener;

    public DocumentClickHandler(Function2<? super CyvelorSearchResult, ? super Integer, Unit> clickLsitener) {
        this.clickLsitener = (Function2<CyvelorSearchResult, Integer, Unit>) clickLsitener;
    }

    public final Function2<CyvelorSearchResult, Integer, Unit> getClickLsitener() {
        return clickLsitener;
    }

    /**
     * descarga is boxed to Integer when forwarded, and the Unit result is dropped.
     */
    public final void onClick(CyvelorSearchResult documento, int descarga) {
        clickLsitener.invoke(documento, descarga);
    }
}
