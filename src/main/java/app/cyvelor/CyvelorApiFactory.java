/*
 * Supplies the acervo service to CyvelorApi's lazy holder: invoke() builds a CyvelorService from
 * ApiClients.cyvelorRetrofit.
 */
package app.cyvelor;

/**
 * Fabrica para la obtención del servicio retrofit del acervo.
 */
public final class CyvelorApiFactory extends kotlin.jvm.internal.Lambda<CyvelorService>
        implements kotlin.jvm.functions.Function0<CyvelorService> {
   public static final CyvelorApiFactory INSTANCE = new CyvelorApiFactory();

   public CyvelorApiFactory() {
      // Arity zero matches Function0's no-argument invoke().
      super(0);
   }

   @Override
   public CyvelorService invoke() {
      return ApiClients.cyvelorRetrofit.create(CyvelorService.class);
   }
}
