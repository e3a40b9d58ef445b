package app.busqueda

/**
 * Every field is a String; ID-like fields default to "0", text to empty, indiceActual to "1".
 */
data class BusquedaPeriodico (
    var fipub :String = "",
    var ffpub :String = "",
    var actualIndice:String="0",
    var IdOrdenGobierno:String="0",
    var IdDependencia:String="0",
    var numero:String="0",
    var IdEdicion:String="0",
    var IdTipoPublicacion:String="0",
    var NombreDocumento:String="",
    var IdTomo:String="0",
    var IdSeccion:String="0",
    var Contenido:String="",
    var indiceActual:String="1"
)
