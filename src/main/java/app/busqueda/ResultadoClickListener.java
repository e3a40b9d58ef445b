package app.busqueda;

import functions.SingleArgFunction;
import results.VoidResult;

public final class ResultadoClickListener {
    private final SingleArgFunction<PeriodicoInformacion, VoidResult> clickListener;

    public ResultadoClickListener(SingleArgFunction<? super PeriodicoInformacion, VoidResult> clickListener) {
        // The unchecked cast holds because a callback taking a supertype also accepts
        // PeriodicoInformacion.
        this.clickListener = (SingleArgFunction<PeriodicoInformacion, VoidResult>) clickListener;
    }

    public final SingleArgFunction<PeriodicoInformacion, VoidResult> getClickListener() {
        return this.clickListener;
    }

    /**
     * Passes the tapped entry straight to the wrapped callback.
     */
    public final void onClick(PeriodicoInformacion resultado) {
        this.clickListener.invoke(resultado);
    }
}
