package app.cyvelor;

/**
 * Fabrica para la obtención del servicio retrofit del acervo.
 */
public final class CyvelorApiFactory extends c6.j_2 implements b6.a_2<CyvelorService> {
   public static final CyvelorApiFactory INSTANCE = new CyvelorApiFactory();

   public CyvelorApiFactory() {
      super(0);
   }

   @Override
   public CyvelorService h() {
      // The first use of ApiClients runs its static block, which builds both Retrofit clients.
      return ApiClients.cyvelorRetrofit.b(CyvelorService.class);
   }
}
