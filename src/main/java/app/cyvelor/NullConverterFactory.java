package app.cyvelor;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Fabrica usada por Retrofit para crear el servicio de conversiones de respuestas.
 */
public final class NullConverterFactory extends Converter.Factory {
   /**
    * Crea un convertidor que devuelve null cuando el cuerpo de la respuesta está vacío.
    *
    * @param type Tipo de dato que se espera se reciba.
    * @param annotations Anotaciones del método del servicio.
    * @param retrofit Objeto retrofit que define el comportamiento de las llamadas.
    * @return Convertidor que envuelve al siguiente convertidor disponible.
    */
   @Override
   public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
      // The delegate is fetched from the same Retrofit object, with this factory passed along with
      // the type and annotations.
      Converter<ResponseBody, Object> delegate
              = retrofit.nextResponseBodyConverter(this, type, annotations);

      // Mode 1: a zero-length body becomes null. A null body still goes to the delegate.
      return new EmptyBodyConverter(delegate, 1);
   }
}
