/*
 * Holds search parameters as mutable strings; as a data class it gets value-based equals,
 * hashCode, copy and toString.
 */
package app.busqueda

/**
 * Fields default to "" for fipub, ffpub, nombreDocumento and contenido, to "0" for ids and
 * actualIndice, and to "1" for indiceActual.
 */
data class BusquedaPeriodico (
    var fipub :String = "",
    var ffpub :String = "",
    var actualIndice:String="0",
    var idOrdenGobierno:String="0",
    var idDependencia:String="0",
    var numero:String="0",
    var idEdicion:String="0",
    var idTipoPublicacion:String="0",
    var nombreDocumento:String="",
    var idTomo:String="0",
    var idSeccion:String="0",
    var contenido:String="",
    var indiceActual:String="1"
)
