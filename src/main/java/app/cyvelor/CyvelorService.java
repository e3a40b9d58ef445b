package app.cyvelor;

import app.busqueda.CalendarEditionResult;
import app.busqueda.IndexResult;
import app.busqueda.LatestPublicationResult;
import app.busqueda.PeriodicalDetailResult;
import app.busqueda.ResultadoBusquedaPeriodico;
import cyvelor.busqueda.DocumentoCyvelor;
import cyvelor.busqueda.HistorialEntry;
import cyvelor.busqueda.CyvelorSearchResult;

import java.util.List;

import q8.b0_2;

import u5.d_2;

import v9.y_2;

import y9.f_2;
import y9.t_2;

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
   @f_2(value = "losMasConsultados")
   Object getMostConsulted(d_2<? super List<DocumentoCyvelor>> continuation);

   /**
    * Recupera un listado con las ediciones del calendario.
    *
    * @return Lista de publicaciones recibidas.
    */
   @f_2(value = "edicionesCalendario")
   b0_2<y_2<List<CalendarEditionResult>>> getCalendarEditions();

   /**
    * Recupera un listado con las últimas publicaciones.
    *
    * @return Lista de publicaciones recibidas.
    */
   @f_2(value = "ultimasPublicaciones")
   b0_2<y_2<List<LatestPublicationResult>>> getLatestPublications();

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
   @f_2(value = "obtenerInformacion")
   Object searchInformation(@t_2(value = "Ambito") String ambito,
                            @t_2(value = "Tipo") String tipo,
                            @t_2(value = "fi") String fi,
                            @t_2(value = "ff") String ff,
                            @t_2(value = "nombre") String nombre,
                            @t_2(value = "texto") String texto,
                            @t_2(value = "clasificacion") int clasificacion,
                            @t_2(value = "tipoBusquedad") int tipoBusquedad,
                            @t_2(value = "actualIndice") int actualIndice,
                            @t_2(value = "noRenglones") int noRenglones,
                            d_2<? super List<CyvelorSearchResult>> continuation);

   /**
    * Obtiene los documentos asociados a un índice por página.
    *
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Listado de resultados asociados.
    */
   @f_2(value = "obtenerDocPorIndice")
   Object getDocumentByIndex(@t_2(value = "anio") String anio,
                             @t_2(value = "mes") String mes,
                             d_2<? super List<IndexResult>> continuation);

   /**
    * Obtiene el detalle de un documento a partir de su identificador.
    *
    * @param id Identificador del documento.
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Detalle de un documento.
    */
   @f_2(value = "obtenerDetalle")
   Object getDetail(@t_2(value = "id") int id,
                    d_2<? super List<PeriodicalDetailResult>> continuation);

   /**
    * Obtiene el historial de un documento a partir de su identificador.
    *
    * @param idCyvelor Identificador del documento.
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Historial del documento.
    */
   @f_2(value = "obtenerHistorial")
   Object getHistory(@t_2(value = "idCyvelor") int idCyvelor,
                     d_2<? super List<HistorialEntry>> continuation);

   /**
    * Realiza la petición al servicio con la información a realizar la búsqueda de la información.
    */
   @f_2(value = "obtenerInformacion")
   b0_2<y_2<List<ResultadoBusquedaPeriodico>>> getInformation(@t_2(value = "fipub") String fipub,
                                                              @t_2(value = "ffpub") String ffpub,
                                                              @t_2(value = "actualIndice") String actualIndice,
                                                              @t_2(value = "IdOrdenGobierno") String IdOrdenGobierno,
                                                              @t_2(value = "IdDependencia") String IdDependencia,
                                                              @t_2(value = "numero") String numero,
                                                              @t_2(value = "IdEdicion") String IdEdicion,
                                                              @t_2(value = "IdTipoPublicacion") String IdTipoPublicacion,
                                                              @t_2(value = "NombreDocumento") String NombreDocumento,
                                                              @t_2(value = "IdTomo") String IdTomo,
                                                              @t_2(value = "IdSeccion") String IdSeccion,
                                                              @t_2(value = "Contenido") String Contenido,
                                                              @t_2(value = "indiceActual") String indiceActual);

   /**
    * Obtiene las dependencias asociadas al periodico oficial.
    *
    * @param idOrd Identificador del orden de gobierno.
    * @param continuation Parametro requerida por la función suspendida para almacenar el estado.
    * @return Listado de dependencias recuperadas.
    */
   @f_2(value = "obtenerDependenciasPorOrdenGobEnPer")
   Object getDependencies(@t_2(value = "idOrd") String idOrd,
                          d_2<? super List<Object>> continuation);
}
