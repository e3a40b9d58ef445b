/*
 * Wraps a one-argument Kotlin function so the item_historial binding can call onClick with the
 * tapped HistorialEntry; the function's Unit result is dropped.
 */
package cyvelor.busqueda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener {
    private final Function1<HistorialEntry, Unit> clickListener;

    public ItemClickListener(Function1<? super HistorialEntry, Unit> clickListener) {
        this.clickListener = (Function1<HistorialEntry, Unit>) clickListener;
    }

    public final Function1<HistorialEntry, Unit> getClickListener() {
        return clickListener;
    }

    public final void onClick(HistorialEntry documento) {
        clickListener.invoke(documento);
    }
}
