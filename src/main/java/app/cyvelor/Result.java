package app.cyvelor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clase helper genérica usada para representar una respuesta exitosa o un error.
 */
public abstract class Result<T> {
   /**
    * Resultado que contiene el error recibido.
    */
   public static final class Error<T> extends Result<T> {
      /**
       * Excepción recibida.
       */
      public final Exception exception;

      /**
       * Genera un resultado de respuesta con el error recibido.
       *
       * @param exception Objeto exception a utilizar.
       */
      public Error(Exception exception) {
         // The marker argument is ignored.
         super(null);
         this.exception = exception;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Error)) {
            return false;
         }

         return Intrinsics.areEqual(exception, ((Error<?>) other).exception);
      }

      @Override
      public int hashCode() {
         return exception.hashCode();
      }

      @Override
      public String toString() {
         // This format uses parentheses, unlike the bracket format in Result.toString.
         return "Error(exception=" + exception + ')';
      }
   }

   /**
    * Resultado que contiene el valor recibido.
    *
    * @param <T> Tipo de dato a manejar.
    */
   public static final class Success<T> extends Result<T> {
      /**
       * Valor recibido.
       */
      public final T value;

      /**
       * Genera un resultado de respuesta con el valor recibido.
       *
       * @param value Objeto value a utilizar.
       */
      public Success(T value) {
         // The marker argument is ignored; the constructor body is empty.
         super(null);
         this.value = value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Success)) {
            return false;
         }

         return Intrinsics.areEqual(value, ((Success<?>) other).value);
      }

      @Override
      public int hashCode() {
         // A null value hashes to 0 instead of throwing.
         return value == null ? 0 : value.hashCode();
      }

      @Override
      public String toString() {
         return "Success(data=" + value + ')';
      }
   }

   /**
    * Constructor usado por las subclases {@link Success} y {@link Error}.
    */
   public Result(DefaultConstructorMarker marker) {
   }

   /**
    * Behaves the same as the marker constructor; neither one stores state.
    */
   public Result() {
   }

   /**
    * Realiza la transformación de la clase {@link Result} a cadena de texto.
    *
    * @return Cadena de texto con el dato o la excepción a partir del prefijo.
    */
   public String toString() {
      if (this instanceof Success) {
         return "Success[data=" + ((Success) this).value + ']';
      } else {
         if (this instanceof Error) {
            return "Error[exception=" + ((Error) this).exception + ']';
         } else {
            // Any subclass other than Success or Error makes toString throw instead of returning
            // text.
            throw new NoWhenBranchMatchedException();
         }
      }
   }
}
