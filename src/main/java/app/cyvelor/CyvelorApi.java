package app.cyvelor;

/**
 * Funciones usadas para la obtención del objeto retrofit usado.
 */
public final class CyvelorApi {
   /**
    * Instancia sin uso, siempre nula.
    */
   public static final CyvelorApi INSTANCE = null;
   /**
    * Referencia perezosa al servicio usado con retrofit.
    */
   public static final kotlin.Lazy<CyvelorService> service = kotlin.LazyKt.lazy(CyvelorApiFactory.INSTANCE);

   /**
    * Obtiene una referencia al servicio de retrofit.
    *
    * @return Servicio retrofit usado.
    */
   public static CyvelorService getService() {
      // Reads from the holder built with CyvelorApiFactory.INSTANCE, whose invoke() creates the
      // service from cyvelorRetrofit.
      final CyvelorService value = service.getValue();

      return value;
   }
}
