package app.busqueda;

import functions.SingleArgFunction;
import results.VoidResult;

/**
 * Lets a data-bound card call onClick with the tapped document.
 */
public final class DocumentoClickListener {
    private final SingleArgFunction<PeriodicoDetalle, VoidResult> clickListener;

    public DocumentoClickListener(SingleArgFunction<? super PeriodicoDetalle, VoidResult> clickListener) {
        // The unchecked cast holds because a callback taking a supertype also accepts
        // PeriodicoDetalle.
        this.clickListener = (SingleArgFunction<PeriodicoDetalle, VoidResult>) clickListener;
    }

    public final SingleArgFunction<PeriodicoDetalle, VoidResult> getClickListener() {
        return this.clickListener;
    }

    public final void onClick(PeriodicoDetalle documento) {
        this.clickListener.invoke(documento);
    }
}
