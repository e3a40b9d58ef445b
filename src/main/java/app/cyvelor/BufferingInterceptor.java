package app.cyvelor;

import d9.d0_2;
import d9.e0_2;
import d9.f0_2;
import d9.t_2;
import d9.u_2;

import java.io.IOException;

/**
 * Interceptor para convertir el body de la respuesta a un formato en memoria.
 */
public final class BufferingInterceptor implements t_2 {
   /**
    * Implementación del metodo de intercepción que lee el cuerpo de la respuesta completo en
    * memoria.
    *
    * @param chain Cadena de ejecución.
    * @return Respuesta con los datos leidos en memoria.
    * @throws IOException Cuando la conversión falla.
    */
   @Override
   public d0_2 a(t_2.a_2 chain) {
      try {
         h9.f_2 realChain = (h9.f_2) chain;
         d0_2 response = realChain.a(realChain.e);
         u_2 contentType = null;
         // If parsing fails, contentType stays null. Either way, the server's own content type is
         // replaced on the rebuilt body.
         try {
            contentType = u_2.a("application/json; charset=UTF-8");
         } catch (IllegalArgumentException ignored) {
         }
         f0_2 responseBody = response.w;
         byte[] rawBody = null;
         if (responseBody != null) {
            long contentLength = responseBody.a();
            // The whole body is read into one byte array, so a declared length above
            // Integer.MAX_VALUE cannot fit.
            if (contentLength > Integer.MAX_VALUE) {
               throw new IOException(
                       "Cannot buffer entire body for content length: " + contentLength);
            }
            // The source is closed once the full body has been read.
            try (n9.h_2 bodySource = responseBody.n()) {
               rawBody = bodySource.s();
            }
            int bufferSize = rawBody.length;
            // A length of -1 means no length was declared. Otherwise the read count must match:
            // declared 10 but read 8 fails.
            if (contentLength != -1 && contentLength != bufferSize) {
               throw new IOException(
                       "Content-Length (" + contentLength + ") and stream length (" + bufferSize + ") disagree");
            }
         }
         n9.f_2 bufferedBody = new n9.f_2();
         bufferedBody.i0(rawBody);
         // The length given is the number of bytes actually read, not the declared one.
         e0_2 bufferedResponseBody = new e0_2(contentType, rawBody.length, bufferedBody);

         d0_2.a_2 responseBuilder = new d0_2.a_2(response);
         responseBuilder.g = bufferedResponseBody;
         return responseBuilder.a();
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
