package app.cyvelor;

import app.busqueda.CalendarEditionResult;
import app.busqueda.IndexResult;
import app.busqueda.PeriodicalDetailResult;
import app.busqueda.ResultadoBusquedaPeriodico;
import cyvelor.busqueda.DocumentoCyvelor;
import cyvelor.busqueda.HistorialEntry;
import cyvelor.busqueda.CyvelorSearchResult;
import busqueda.ResultadoUltimasPublicaciones;

import java.util.List;

import kotlinx.coroutines.Deferred;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Declaración del servicio de retrofit.
 */
public interface CyvelorService extends BaseService {
   /**
    * Recupera un listado con los documentos más consultados.
    *
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Lista de documentos peticionados.
    */
   @GET(value = "losMasConsultados")
   Object getMostConsulted(Continuation<? super List<DocumentoCyvelor>> continuation);

   /**
    * Recupera un listado con las ediciones del calendario.
    *
    * @return Lista de publicaciones recibidas.
    */
   @GET(value = "edicionesCalendario")
   Deferred<Response<List<CalendarEditionResult>>> getCalendarEditions();

   /**
    * Recupera un listado con las últimas publicaciones.
    *
    * @return Lista de publicaciones recibidas.
    */
   @GET(value = "ultimasPublicaciones")
   Deferred<Response<List<ResultadoUltimasPublicaciones>>> getLatestPublications();

   /**
    * Realiza la petición al servicio con la información a realizar la búsqueda de información.
    *
    * @param ambito Información.
    * @param tipo Información.
    * @param fi Información.
    * @param ff Información.
    * @param nombre Información.
    * @param texto Información.
    * @param clasificacion Información.
    * @param tipoBusquedad Información.
    * @param actualIndice Información.
    * @param noRenglones Información.
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Resultado de la búsqueda de la información.
    */
   @GET(value = "obtenerInformacion")
   Object searchInformation(@Query(value = "Ambito") String ambito,
                            @Query(value = "Tipo") String tipo,
                            @Query(value = "fi") String fi,
                            @Query(value = "ff") String ff,
                            @Query(value = "nombre") String nombre,
                            @Query(value = "texto") String texto,
                            @Query(value = "clasificacion") int clasificacion,
                            @Query(value = "tipoBusquedad") int tipoBusquedad,
                            @Query(value = "actualIndice") int actualIndice,
                            @Query(value = "noRenglones") int noRenglones,
                            Continuation<? super List<CyvelorSearchResult>> continuation);

   /**
    * Obtiene los documentos asociados a un índice por página.
    *
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Listado de resultados asociados.
    */
   @GET(value = "obtenerDocPorIndice")
   Object getDocumentByIndex(@Query(value = "anio") String anio,
                             @Query(value = "mes") String mes,
                             Continuation<? super List<IndexResult>> continuation);

   /**
    * Obtiene el detalle de un documento a partir de su identificador.
    *
    * @param id Identificador del documento.
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Detalle de un documento.
    */
   @GET(value = "obtenerDetalle")
   Object getDetail(@Query(value = "id") int id,
                    Continuation<? super List<PeriodicalDetailResult>> continuation);

   /**
    * Obtiene el historial de un documento a partir de su identificador.
    *
    * @param idCyvelor Identificador del documento.
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Historial del documento.
    */
   @GET(value = "obtenerHistorial")
   Object getHistory(@Query(value = "idCyvelor") int idCyvelor,
                     Continuation<? super List<HistorialEntry>> continuation);

   /**
    * Realiza la petición al servicio con la información a realizar la búsqueda de la información.
    */
   @GET(value = "obtenerInformacion")
   Deferred<Response<List<ResultadoBusquedaPeriodico>>> getInformation(@Query(value = "fipub") String fipub,
                                                              @Query(value = "ffpub") String ffpub,
                                                              @Query(value = "actualIndice") String actualIndice,
                                                              @Query(value = "IdOrdenGobierno") String IdOrdenGobierno,
                                                              @Query(value = "IdDependencia") String IdDependencia,
                                                              @Query(value = "numero") String numero,
                                                              @Query(value = "IdEdicion") String IdEdicion,
                                                              @Query(value = "IdTipoPublicacion") String IdTipoPublicacion,
                                                              @Query(value = "NombreDocumento") String NombreDocumento,
                                                              @Query(value = "IdTomo") String IdTomo,
                                                              @Query(value = "IdSeccion") String IdSeccion,
                                                              @Query(value = "Contenido") String Contenido,
                                                              @Query(value = "indiceActual") String indiceActual);

   /**
    * Obtiene las dependencias asociadas al periodico oficial.
    *
    * @param idOrd Identificador del orden de gobierno.
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Listado de dependencias recuperadas.
    */
   @GET(value = "obtenerDependenciasPorOrdenGobEnPer")
   Object getDependencies(@Query(value = "idOrd") String idOrd,
                          Continuation<? super List<Object>> continuation);
}
