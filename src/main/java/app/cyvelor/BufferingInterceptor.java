package app.cyvelor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Interceptor para convertir el body de la respuesta a un formato en memoria.
 */
public final class BufferingInterceptor implements Interceptor {
   /**
    * Implementación del metodo de intercepción que lee el cuerpo de la respuesta completo en
    * memoria.
    *
    * @param chain Cadena de ejecución.
    * @return Respuesta con los datos leidos en memoria.
    * @throws IOException Cuando la conversión falla.
    */
   @Override
   public Response intercept(Interceptor.Chain chain) {
      try {
         Response response = chain.proceed(chain.request());
         MediaType contentType = null;
         // If parsing fails, contentType stays null. Either way, the server's own content type is
         // replaced on the rebuilt body.
         try {
            contentType = MediaType.get("application/json; charset=UTF-8");
         } catch (IllegalArgumentException ignored) {
         }
         ResponseBody responseBody = response.body();
         byte[] rawBody = null;
         if (responseBody != null) {
            long contentLength = responseBody.contentLength();
            // The whole body is read into one byte array, so a declared length above
            // Integer.MAX_VALUE cannot fit.
            if (contentLength > Integer.MAX_VALUE) {
               throw new IOException(
                       "Cannot buffer entire body for content length: " + contentLength);
            }
            // The source is closed once the full body has been read.
            try (BufferedSource bodySource = responseBody.source()) {
               rawBody = bodySource.readByteArray();
            }
            int bufferSize = rawBody.length;
            // A length of -1 means no length was declared. Otherwise the read count must match:
            // declared 10 but read 8 fails.
            if (contentLength != -1 && contentLength != bufferSize) {
               throw new IOException(
                       "Content-Length (" + contentLength + ") and stream length (" + bufferSize + ") disagree");
            }
         }
         Buffer bufferedBody = new Buffer();
         bufferedBody.write(rawBody);
         // The length given is the number of bytes actually read, not the declared one.
         ResponseBody bufferedResponseBody = ResponseBody.create(contentType, rawBody.length, bufferedBody);

         Response.Builder responseBuilder = response.newBuilder();
         responseBuilder.body(bufferedResponseBody);
         return responseBuilder.build();
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException escape unwrapped, even though this method
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Relanza la excepción sin envolverla, ya que la interfaz no declara excepciones verificadas.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the original throwable propagates unchanged. The return type only
      // lets callers write throw.
      throw (T) thrown;
   }
}
