/*
 * Holds one index entry pointing at a local document and page; any field may be null.
 */
package app.busqueda

data class IndexResult(
    val IdIndice: String?,
    val DocumentoLocal: String?,
    val Pagina: String?
) {
    override fun toString():String {
        var resultado = "ResultadoPorIndice(IdIndice=$IdIndice, "
        resultado += "DocumentoLocal=$DocumentoLocal, Pagina=$Pagina)"
        return resultado
    }
}
