package app.cyvelor;

import d9.f0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import v9.z_2;

/**
 * Fabrica usada por Retrofit para crear el servicio de conversiones de respuestas.
 */
public final class ListConverterFactory extends v9.f_2.a_2 {
   /**
    * Crea un convertidor que devuelve una lista vacía cuando el cuerpo de la respuesta está vacío.
    *
    * @param type Tipo de dato que se espera se reciba.
    * @param annotations Anotaciones del método del servicio.
    * @param retrofit Objeto retrofit que define el comportamiento de las llamadas.
    * @return Convertidor que envuelve al siguiente convertidor disponible.
    */
   @Override
   public v9.f_2<f0_2, ?> b(Type type, Annotation[] annotations,
                            z_2 retrofit) {
      // The delegate is fetched from the same Retrofit object, with this factory passed along with
      // the type and annotations.
      v9.f_2<f0_2, Object> delegate
              = retrofit.d(this, type, annotations);

      // Mode 0: a response whose body length is zero becomes an empty list instead of being
      // converted.
      return new EmptyBodyConverter(delegate, 0);
   }
}
