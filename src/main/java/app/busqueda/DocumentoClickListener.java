/*
 * Wraps a Kotlin one-argument function so that a data-bound card can report a click on its
 * PeriodicalDetailResult. PeriodicoAdapter hands the same instance to every card.
 */
package app.busqueda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentoClickListener {
    private final Function1<PeriodicalDetailResult, Unit> clickListener;

    public DocumentoClickListener(Function1<? super PeriodicalDetailResult, Unit> clickListener) {
        // The unchecked cast holds because a callback taking a supertype also accepts
        // PeriodicalDetailResult.
        this.clickListener = (Function1<PeriodicalDetailResult, Unit>) clickListener;
    }

    public final Function1<PeriodicalDetailResult, Unit> getClickListener() {
        return this.clickListener;
    }

    public final void onClick(PeriodicalDetailResult documento) {
        // The Unit that the function returns is discarded.
        this.clickListener.invoke(documento);
    }
}
