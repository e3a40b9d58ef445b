package app.cyvelor;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Clientes usados para la obtención de los datos por medio de retrofit.
 */
public final class ApiClients {
   /**
    * Objeto retrofit para la obtener la información del acervo.
    */
   public static final Retrofit cyvelorRetrofit;
   /**
    * Objeto retrofit para la obtener la información del periodico oficial.
    */
   public static final Retrofit periodicoRetrofit;

   /**
    * Generación de los clientes usados para realizar los llamados HTTP. Las URL base se toman de
    * las propiedades de sistema cyvelor.url y periodico.url, si están definidas.
    */
   static {
      Moshi.Builder moshiBuilder = new Moshi.Builder();
      // Adapters added this way keep their insertion order.
      moshiBuilder.add(new KotlinJsonAdapterFactory());
      final Moshi moshi = moshiBuilder.build();

      OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
      // Two of the client's timeouts are set to 120 seconds each.
      okHttpBuilder.connectTimeout(120, TimeUnit.SECONDS);
      okHttpBuilder.readTimeout(120, TimeUnit.SECONDS);
      okHttpBuilder.addInterceptor(new BufferingInterceptor());

      final OkHttpClient okHttpClient = okHttpBuilder.build();

      /* Cliente HTTP para acceder al servicio del Acervo. */
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
      retrofitBuilder.baseUrl(System.getProperty("cyvelor.url", "https://api.example/cyvelor/webservice.asmx/"));
      // Added before the JSON converter, so this factory is offered first and wraps that
      // converter.
      retrofitBuilder.addConverterFactory(new NullConverterFactory());
      retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));

      // No client is assigned here, so the buffering interceptor and the timeouts apply only to
      // the periodico client.
      cyvelorRetrofit = retrofitBuilder.build();

      /* Cliente HTTP para acceder al servicio del Periódico Oficial. */
      Retrofit.Builder retrofitPeriodicoBuilder = new Retrofit.Builder();
      retrofitPeriodicoBuilder.baseUrl(System.getProperty("periodico.url", "https://api.example/periodicooficial/wsperiodico.asmx/"));
      retrofitPeriodicoBuilder.client(okHttpClient);
      // Must stay before the Gson converter so an empty body becomes an empty list before that
      // converter sees it.
      retrofitPeriodicoBuilder.addConverterFactory(new ListConverterFactory());
      retrofitPeriodicoBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
      retrofitPeriodicoBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));

      periodicoRetrofit = retrofitPeriodicoBuilder.build();
   }
}
