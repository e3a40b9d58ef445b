/*
 * Holds one calendar edition record, every field nullable, with a hand-built text form.
 */
package app.busqueda

data class CalendarEditionResult(
    val ediciones: String?,
    val fechas: Int?,
    val fechapublicacion: String?
) {
    /**
     * Null fields print as the word null.
     */
    override fun toString():String {
        var resultado = "ResultadoEdicionesCalendario(ediciones=$ediciones, "
        resultado += "fechas=$fechas, fechapublicacion=$fechapublicacion)"
        return resultado
    }
}
