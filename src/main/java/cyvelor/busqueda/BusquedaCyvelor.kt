/*
 * Holds the criteria of one document search; only the paging fields are read-only.
 */
package cyvelor.busqueda

data class BusquedaCyvelor(
    var Ambito: String,
    var Tipo: String,
    var fi: String,
    var ff: String,
    var nombre: String,
    var texto: String,
    var clasificacion: Int,
    var tipoBusquedad: Int,
    val actualIndice: Int,
    val noRenglones: Int
) {
    /**
     * Empty criteria, offset zero, ten rows per page.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        0,
        0,
        10

    )
}
