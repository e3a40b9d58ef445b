/*
 * Holds one search result: name, file paths, publication date and view count.
 */
package cyvelor.busqueda

data class DocumentoCyvelor(
    val id: Int,
    val nombre: String,
    val rutaDoc: String,
    val rutaPdf: String,
    val fechaPublicacion: String,
    val contadorConsultas: String


)
