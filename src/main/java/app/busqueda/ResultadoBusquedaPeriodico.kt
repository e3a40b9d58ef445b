/*
 * Represents one newspaper search hit and orders hits by FechaPublicacion, then by Edicion, each
 * compared as strings. compareBy places a null key before any non-null one, so a hit without a
 * date sorts first.
 */
package app.busqueda

data class ResultadoBusquedaPeriodico(
        val IdPeriodico:Int?,
        val FechaCaptura:String?,
        val FechaPublicacion:String?,
        val Contenido:String?,
        val Link:String?,
        val Numero:Int?,
        val Tomo:String?,
        val Edicion:String?,
        val Seccion:String?,
        val Dependencias:String?,
        val Total:Int?,
        val indice:Int?,
        var documentos:List<PeriodicalDetailResult>?
) : Comparable<ResultadoBusquedaPeriodico> {

    override fun compareTo(other: ResultadoBusquedaPeriodico): Int {
        return compareBy(FechaPublicacionSelector, EdicionSelector).compare(this, other)
    }

}
