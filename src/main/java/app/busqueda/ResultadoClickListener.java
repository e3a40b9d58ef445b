/*
 * Adapts a Kotlin one-argument function into an object that data-bound layouts can call with a
 * ResultadoBusquedaPeriodico. PublicacionAdapter shares one instance across all its rows.
 */
package app.busqueda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultadoClickListener {
    private final Function1<ResultadoBusquedaPeriodico, Unit> clickListener;

    public ResultadoClickListener(Function1<? super ResultadoBusquedaPeriodico, Unit> clickListener) {
        // The unchecked cast holds because a callback taking a supertype also accepts
        // ResultadoBusquedaPeriodico.
        this.clickListener = (Function1<ResultadoBusquedaPeriodico, Unit>) clickListener;
    }

    public final Function1<ResultadoBusquedaPeriodico, Unit> getClickListener() {
        return this.clickListener;
    }

    public final void onClick(ResultadoBusquedaPeriodico resultado) {
        // Forwards the clicked result to the function and ignores its Unit return.
        this.clickListener.invoke(resultado);
    }
}
