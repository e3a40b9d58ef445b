/*
 * Three package-private subclasses model primitive, object and array types, each holding just what
 * its descriptor needs. JvmTypeFactory creates them, and toString builds the descriptor, recursing
 * through array elements.
 */
package typemapping;

/** A JVM type; toString() gives its descriptor ("I", "Ljava/lang/String;", "[I"). */
public abstract class JvmType {
    static final class PrimitiveType extends JvmType {
        private final char descriptor;

        PrimitiveType(char descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public String toString() {
            return String.valueOf(descriptor);
        }
    }

    static final class ObjectType extends JvmType {
        private final String internalName;

        ObjectType(String internalName) {
            this.internalName = internalName;
        }

        @Override
        public String toString() {
            // internalName must already use '/', as JvmClassName produces it, because it is
            // wrapped unchanged.
            return "L" + internalName + ";";
        }
    }

    static final class ArrayType extends JvmType {
        private final JvmType elementType;

        ArrayType(JvmType elementType) {
            this.elementType = elementType;
        }

        @Override
        public String toString() {
            // Each nesting level adds one '[', so an array of IntArray gives "[[I".
            return "[" + elementType;
        }
    }
}
