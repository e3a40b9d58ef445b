/*
 * Holds one periodical detail record: capture and publication dates, Contenido, Link, Numero,
 * Tomo, Edicion, Seccion and dependency fields, all nullable. Equality, hashCode, copy and
 * component functions stay generated, and only the text form is replaced.
 */
package app.busqueda

data class PeriodicalDetailResult(
    val NombreDocumento: String?,
    val Pagina: Int?,
    val IdPeriodico: Int?,
    val FechaCaptura: String?,
    val FechaPublicacion: String?,
    val Contenido: String?,
    val Link: String?,
    val Numero: String?,
    val Tomo: String?,
    val Edicion: String?,
    val Seccion: String?,
    val dependencias: String?,
    val TipoPublicacion: String?,
    val Dependencia: String?
) {
    /**
     * Builds the text piece by piece under the label ResultadoDetallePeriodico, listing all
     * fourteen fields in constructor order; null fields print as null.
     */
    override fun toString():String {
        var resultado = "ResultadoDetallePeriodico(NombreDocumento=$NombreDocumento, "
        resultado += "Pagina=$Pagina, IdPeriodico=$IdPeriodico, "
        resultado += "FechaCaptura=$FechaCaptura, FechaPublicacion=$FechaPublicacion, "
        resultado += "Contenido=$Contenido, Link=$Link, Numero=$Numero, Tomo=$Tomo, "
        resultado += "Edicion=$Edicion, Seccion=$Seccion, dependencias=$dependencias, "
        resultado += "TipoPublicacion=$TipoPublicacion, Dependencia=$Dependencia)"
        return resultado
    }
}
