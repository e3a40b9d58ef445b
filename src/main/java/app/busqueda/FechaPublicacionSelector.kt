/*
 * Extracts FechaPublicacion as the primary sort key for search results.
 */
package app.busqueda

object FechaPublicacionSelector: (ResultadoBusquedaPeriodico) -> Comparable<*>? {
    override fun invoke(it: ResultadoBusquedaPeriodico): Comparable<*>? {
        return it.FechaPublicacion
    }
}
