package app.cyvelor;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Converter;

/**
 * Convertidor que trata las respuestas con cuerpo vacío antes de delegar la conversión.
 */
public final class EmptyBodyConverter implements Converter<ResponseBody, Object> {
   /**
    * Modo de tratamiento: 0 devuelve una lista vacía, cualquier otro valor devuelve null.
    */
   public final int mode;
   public final Converter<ResponseBody, Object> delegate;

   /**
    * Crea un wrapper ajustado con un convertidor a usar.
    *
    * @param delegate Convertidor Retrofit para convertir las respuestas.
    * @param mode Modo de tratamiento de los cuerpos vacíos.
    */
   public EmptyBodyConverter(Converter<ResponseBody, Object> delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   /**
    * Implementación del metodo de conversión que agrega la validación de cuerpos vacíos.
    *
    * @param value Cuerpo que es recibido en las respuestas HTTP.
    * @return Lista vacía o null si el cuerpo está vacío, según el modo; si no, el valor convertido.
    */
   @Override
   public Object convert(ResponseBody value) throws IOException {
      // Mode 0 reads the length without a null check, while other modes check for null first. The
      // length is compared with exactly zero, so an unknown length of -1 still goes to the
      // delegate.
      switch (mode) {
         case 0:
            // If the length is zero, a new empty ArrayList is returned and the delegate is never
            // called.
            return value.contentLength() == 0L ? new ArrayList<>() : delegate.convert(value);
         default:
            return value != null && value.contentLength() == 0L ? null : delegate.convert(value);
      }
   }
}
