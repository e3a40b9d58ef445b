package app.cyvelor;

import com.squareup.moshi.q_2;

import d9.w_2;

import java.util.concurrent.TimeUnit;

import v9.z_2;

/**
 * Clientes usados para la obtención de los datos por medio de retrofit.
 */
public final class ApiClients {
   /**
    * Objeto retrofit para la obtener la información del acervo.
    */
   public static final z_2 cyvelorRetrofit;
   /**
    * Objeto retrofit para la obtener la información del periodico oficial.
    */
   public static final z_2 periodicoRetrofit;

   /**
    * Generación de los clientes usados para realizar los llamados HTTP.
    */
   static {
      q_2.a_2 moshiBuilder = new q_2.a_2();
      // The adapter is inserted at the running index, which then advances, so adapters added this
      // way keep their insertion order.
      moshiBuilder.a.add(moshiBuilder.b++, new y4.a_2());
      final q_2 moshi = new q_2(moshiBuilder);

      w_2.b_2 okHttpBuilder = new w_2.b_2();
      // Two of the client's timeouts are set to 120 seconds each.
      okHttpBuilder.t = e9.e_2.b("timeout", 120, TimeUnit.SECONDS);
      okHttpBuilder.s = e9.e_2.b("timeout", 120, TimeUnit.SECONDS);
      okHttpBuilder.d.add(new BufferingInterceptor());

      final w_2 okHttpClient = new w_2(okHttpBuilder);

      /* Cliente HTTP para acceder al servicio del Acervo. */
      z_2.b_2 retrofitBuilder = new z_2.b_2();
      retrofitBuilder.a("https://api.example/cyvelor/webservice.asmx/");
      // Added before the JSON converter, so this factory is offered first and wraps that
      // converter.
      retrofitBuilder.d.add(new NullConverterFactory());
      retrofitBuilder.d.add(new x9.a_2(moshi, false, false, false));

      // No client is assigned here, so the buffering interceptor and the timeouts apply only to
      // the periodico client.
      cyvelorRetrofit = retrofitBuilder.b();

      /* Cliente HTTP para acceder al servicio del Periódico Oficial. */
      z_2.b_2 retrofitPeriodicoBuilder = new z_2.b_2();
      retrofitPeriodicoBuilder.a("https://api.example/periodicooficial/wsperiodico.asmx/");
      retrofitPeriodicoBuilder.b = okHttpClient;
      // Must stay before w9.a_2 so an empty body becomes an empty list before that converter sees
      // it.
      retrofitPeriodicoBuilder.d.add(new ListConverterFactory());
      retrofitPeriodicoBuilder.e.add(new s4.c_2(null));
      retrofitPeriodicoBuilder.d.add(new w9.a_2(new k4.h_2()));

      periodicoRetrofit = retrofitPeriodicoBuilder.b();
   }
}
