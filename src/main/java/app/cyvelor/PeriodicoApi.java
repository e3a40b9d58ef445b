package app.cyvelor;

/**
 * Funciones usadas para la obtención del objeto retrofit usado.
 */
public final class PeriodicoApi {
   /**
    * Instancia sin uso, siempre nula.
    */
   public static final PeriodicoApi INSTANCE = null;
   /**
    * Referencia perezosa al servicio usado con retrofit.
    */
   public static final kotlin.Lazy<CyvelorService> service = kotlin.LazyKt.lazy(PeriodicoApiFactory.INSTANCE);

   /**
    * Obtiene una referencia al servicio de retrofit.
    *
    * @return Servicio retrofit usado.
    */
   public static CyvelorService getService() {
      // Reads from the holder built with PeriodicoApiFactory.INSTANCE, whose invoke() creates the
      // service from periodicoRetrofit.
      final CyvelorService value = service.getValue();

      return value;
   }
}
