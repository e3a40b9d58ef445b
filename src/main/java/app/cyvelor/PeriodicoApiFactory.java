package app.cyvelor;

/**
 * Fabrica para la obtención del servicio retrofit del periodico oficial.
 */
public final class PeriodicoApiFactory extends kotlin.jvm.internal.Lambda<CyvelorService>
        implements kotlin.jvm.functions.Function0<CyvelorService> {
   public static final PeriodicoApiFactory INSTANCE = new PeriodicoApiFactory();

   public PeriodicoApiFactory() {
      super(0);
   }

   @Override
   public CyvelorService invoke() {
      // The first use of ApiClients runs its static block, which builds both Retrofit clients.
      return ApiClients.periodicoRetrofit.create(CyvelorService.class);
   }
}
