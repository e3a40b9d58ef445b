/*
 * Holds a name and a description, both fixed and never null, plus an expand flag that is the only
 * value that can change after construction.
 */
package app.busqueda;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableItem {
    private final String nombre;
    private final String descripcion;
    private boolean expand;

    public ExpandableItem(String nombre, String descripcion, boolean expand) {
        // Null text is rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(nombre, "nombre");
        Intrinsics.checkNotNullParameter(descripcion, "descripcion");

        this.nombre = nombre;
        this.descripcion = descripcion;
        this.expand = expand;
    }

    public ExpandableItem() {
        // Mask 7 sets bits 1, 2 and 4, so all three null or false arguments are replaced and the
        // item starts as "", "" and false.
        this(null, null, false, 7, null);
    }

    // Arguments whose bit is set in mask take their defaults ("", "", false).
    public ExpandableItem(String nombre, String descripcion, boolean expand, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : nombre, (mask & 2) != 0 ? "" : descripcion, (mask & 4) != 0 ? false : expand);
    }

    public final String getDescripcion() {
        return descripcion;
    }

    public final boolean getExpand() {
        return expand;
    }

    public final String getNombre() {
        return nombre;
    }

    public final void setExpand(boolean expand) {
        this.expand = expand;
    }
}
