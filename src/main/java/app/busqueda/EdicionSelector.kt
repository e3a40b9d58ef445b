/*
 * Extracts Edicion as the secondary sort key for search results.
 */
package app.busqueda

object EdicionSelector: (ResultadoBusquedaPeriodico) -> Comparable<*>? {
    override fun invoke(it: ResultadoBusquedaPeriodico): Comparable<*>? {
        return it.Edicion
    }
}
