/*
 * Record of eleven read-only, nullable fields; as a data class it gets value-based equality,
 * hashing and copy.
 */
package busqueda

/**
 * Every field may be null, so readers must handle missing values.
 */
data class ResultadoUltimasPublicaciones(
    val idPeriodico:Int?,
    val Nombre:String?,
    val FechaPub:String?,
    val edicion:String?,
    val pagina:Int?,
    val Contenido:String?,
    val Link:String?,
    val Numero:Int?,
    val Tomo:String?,
    val Seccion:String?,
    val dependencias:String?
)
