package app.cyvelor;

/**
 * Interfaz base de los servicios de retrofit; no declara miembros.
 */
public interface BaseService {
}
