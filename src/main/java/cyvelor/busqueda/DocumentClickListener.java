/*
 * Adapts a Kotlin lambda into a plain object that data-bound layouts can call. onClick passes the
 * document straight to the lambda and drops its Unit result.
 */
package cyvelor.busqueda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets a data-bound row call onClick with the tapped document.
 */
public final class DocumentClickListener {
    private final Function1<DocumentoCyvelor, Unit> clickListener;

    public DocumentClickListener(Function1<? super DocumentoCyvelor, Unit> clickListener) {
        this.clickListener = (Function1<DocumentoCyvelor, Unit>) clickListener;
    }

    public final void onClick(DocumentoCyvelor documento) {
        clickListener.invoke(documento);
    }
}
