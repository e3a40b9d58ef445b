/*
 * Holds one search result row, mostly nullable fields, plus a mutable loading flag that callers
 * can toggle after construction. The hand-written equals and hashCode cover every constructor
 * property, loading included, in the same order. Two rows with identical data therefore stop being
 * equal as soon as one of them has loading set to true.
 */
package cyvelor.busqueda

/**
 * Members declared in the body take the place of the ones the data class would generate, while
 * copy and componentN are still generated.
 */
data class CyvelorSearchResult(
    val RowNumber: Int?,
    val id: Int?,
    val homoclave: String?,
    val nombre: String?,
    val ambito: String?,
    val tipo: Int?,
    val objeto: String?,
    val contenido: String?,
    val rutaDoc: String?,
    val rutaPdf: String?,
    val fechaPublicacion: String?,
    val fechaImplementacion: String?,
    val fechaActulizacion: String?,
    val FActualizacionSis: String?,
    val fecha: String?,
    val idUsuario: Int?,
    val Expr1: Int?,
    val abreviacion: String?,
    val descAmbito: String?,
    val Expr2: Int?,
    val Expr3: String?,
    val DescTipo: String?,
    val abrogado: Boolean?,
    val fedeerrata: Boolean?,
    val NoVigente: Any?,
    val Total: Int?,
    val Nohistoriales: Int?,
    var loading:Boolean=false
) {
    /**
     * Compares the properties in declaration order and returns false at the first mismatch, so the
     * later checks run only while everything before them matches.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance is always equal to itself without comparing any fields.
        if (this === other) return true
        // A data class cannot be subclassed, so this check accepts only CyvelorSearchResult
        // instances; null also fails here.
        if (other !is CyvelorSearchResult) return false

        if (RowNumber != other.RowNumber) return false
        if (id != other.id) return false
        if (homoclave != other.homoclave) return false
        if (nombre != other.nombre) return false
        if (ambito != other.ambito) return false
        if (tipo != other.tipo) return false
        if (objeto != other.objeto) return false
        if (contenido != other.contenido) return false
        if (rutaDoc != other.rutaDoc) return false
        if (rutaPdf != other.rutaPdf) return false
        if (fechaPublicacion != other.fechaPublicacion) return false
        if (fechaImplementacion != other.fechaImplementacion) return false
        if (fechaActulizacion != other.fechaActulizacion) return false
        if (FActualizacionSis != other.FActualizacionSis) return false
        if (fecha != other.fecha) return false
        if (idUsuario != other.idUsuario) return false
        if (Expr1 != other.Expr1) return false
        if (abreviacion != other.abreviacion) return false
        if (descAmbito != other.descAmbito) return false
        if (Expr2 != other.Expr2) return false
        if (Expr3 != other.Expr3) return false
        if (DescTipo != other.DescTipo) return false
        if (abrogado != other.abrogado) return false
        if (fedeerrata != other.fedeerrata) return false
        // NoVigente has type Any?, so this uses the runtime object's own equals, and two nulls
        // compare equal.
        if (NoVigente != other.NoVigente) return false
        if (Total != other.Total) return false
        if (Nohistoriales != other.Nohistoriales) return false
        // Because loading is a var, the same pair of rows can compare equal before this flag is
        // changed and unequal after it.
        if (loading != other.loading) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash from RowNumber, and null counts as 0. For example, RowNumber 1 and id 2
        // give 31*1+2 = 33 after the next line.
        var result = RowNumber ?: 0
        result = 31 * result + (id ?: 0)
        // Each null field still multiplies the running value by 31 but adds 0. Int overflow wraps
        // around silently.
        result = 31 * result + (homoclave?.hashCode() ?: 0)
        result = 31 * result + (nombre?.hashCode() ?: 0)
        result = 31 * result + (ambito?.hashCode() ?: 0)
        result = 31 * result + (tipo ?: 0)
        result = 31 * result + (objeto?.hashCode() ?: 0)
        result = 31 * result + (contenido?.hashCode() ?: 0)
        result = 31 * result + (rutaDoc?.hashCode() ?: 0)
        result = 31 * result + (rutaPdf?.hashCode() ?: 0)
        result = 31 * result + (fechaPublicacion?.hashCode() ?: 0)
        result = 31 * result + (fechaImplementacion?.hashCode() ?: 0)
        result = 31 * result + (fechaActulizacion?.hashCode() ?: 0)
        result = 31 * result + (FActualizacionSis?.hashCode() ?: 0)
        result = 31 * result + (fecha?.hashCode() ?: 0)
        result = 31 * result + (idUsuario ?: 0)
        result = 31 * result + (Expr1 ?: 0)
        result = 31 * result + (abreviacion?.hashCode() ?: 0)
        result = 31 * result + (descAmbito?.hashCode() ?: 0)
        result = 31 * result + (Expr2 ?: 0)
        result = 31 * result + (Expr3?.hashCode() ?: 0)
        result = 31 * result + (DescTipo?.hashCode() ?: 0)
        // Uses Boolean.hashCode here, which differs from the 1/0 mapping applied to loading below.
        result = 31 * result + (abrogado?.hashCode() ?: 0)
        result = 31 * result + (fedeerrata?.hashCode() ?: 0)
        result = 31 * result + (NoVigente?.hashCode() ?: 0)
        result = 31 * result + (Total ?: 0)
        result = 31 * result + (Nohistoriales ?: 0)
        // Including loading keeps hashCode consistent with equals, so changing the flag also
        // changes the hash.
        result = 31 * result + (if (loading) 1 else 0)
        return result
    }

    /**
     * Output is labelled ResultadoBusquedaCyvelor rather than the class name, so logs show that
     * label.
     */
    override fun toString(): String =
        "ResultadoBusquedaCyvelor(RowNumber=$RowNumber, id=$id, homoclave=$homoclave, nombre=$nombre, " +
            "ambito=$ambito, tipo=$tipo, objeto=$objeto, contenido=$contenido, rutaDoc=$rutaDoc, " +
            "rutaPdf=$rutaPdf, fechaPublicacion=$fechaPublicacion, fechaImplementacion=$fechaImplementacion, " +
            "fechaActulizacion=$fechaActulizacion, FActualizacionSis=$FActualizacionSis, fecha=$fecha, " +
            "idUsuario=$idUsuario, Expr1=$Expr1, abreviacion=$abreviacion, descAmbito=$descAmbito, " +
            "Expr2=$Expr2, Expr3=$Expr3, DescTipo=$DescTipo, abrogado=$abrogado, fedeerrata=$fedeerrata, " +
            "NoVigente=$NoVigente, Total=$Total, Nohistoriales=$Nohistoriales, loading=$loading)"
}
