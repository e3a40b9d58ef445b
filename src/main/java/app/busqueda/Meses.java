package app.busqueda;

/**
 * The twelve month names, Enero first.
 */
public final class Meses {
    public static final String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
            "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};
}
