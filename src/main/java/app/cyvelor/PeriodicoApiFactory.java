package app.cyvelor;

/**
 * Fabrica para la obtención del servicio retrofit del periodico oficial.
 */
public final class PeriodicoApiFactory extends c6.j_2 implements b6.a_2<CyvelorService> {
   public static final PeriodicoApiFactory INSTANCE = new PeriodicoApiFactory();

   public PeriodicoApiFactory() {
      super(0);
   }

   @Override
   public CyvelorService h() {
      // The first use of ApiClients runs its static block, which builds both Retrofit clients.
      return ApiClients.periodicoRetrofit.b(CyvelorService.class);
   }
}
