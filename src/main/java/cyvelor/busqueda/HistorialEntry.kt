/*
 * An immutable record of one listed document: its row number, id, descriptive texts, two dates
 * kept as strings, document paths and a total.
 */
package cyvelor.busqueda

/**
 * As a data class, equality, hashing and copy use all thirteen fields; only RowNumber, id and
 * Total are non-null.
 */
data class HistorialEntry(val RowNumber: Int,
                           val id: Int,
                           val nombre: String?,
                           val objeto: String?,
                           val descAmbito: String?,
                           val DescTipo:String?,
                           val fechaPublicacion: String?,
                           val fechaImplementacion: String?,
                           val rutaDoc: String?,
                           val rutaPdf: String?,
                           val linkOficial:String?,
                           val fedeerratas: Any?,
                           val Total:Int
)
