/*
 * Turns a Kotlin type into a JvmType by testing its classifier in a fixed order: type parameters,
 * primitives, primitive arrays, Array, inline classes, and last the class types. Class types take
 * their internal name from ClassMap or else from their class id. mapType calls itself for bounds,
 * Array elements and inline underlying types, and switches to GENERIC_ARGUMENT only for Array
 * elements. The caller's writeGenericType callback sees only the types that end as object types.
 */
package mapping;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import descriptorutil.Descriptors;
import java.util.Map;
import jvmname.JvmClassName;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import names.ClassId;
import names.FqName;
import platform.ClassMap;
import typemapping.DefaultMappingConfiguration;
import typemapping.JvmType;
import typemapping.JvmTypeFactory;
import typemapping.MappingMode;
import types.KotlinType;
import typeutil.TypeParameterUtils;

/** Maps Kotlin types and classes to their JVM form. */
public final class TypeMappings {
    /**
     * Keys are Kotlin qualified names as strings; values are JVM descriptor characters, passed
     * straight to createPrimitiveType.
     */
    private static final Map<String, Character> PRIMITIVES = Map.of(
            "kotlin.Boolean", 'Z', "kotlin.Char", 'C', "kotlin.Byte", 'B', "kotlin.Short", 'S',
            "kotlin.Int", 'I', "kotlin.Float", 'F', "kotlin.Long", 'J', "kotlin.Double", 'D');
    /**
     * Same characters as PRIMITIVES, used as the element of a one-dimensional JVM array, so
     * kotlin.IntArray gives "[I".
     */
    private static final Map<String, Character> PRIMITIVE_ARRAYS = Map.of(
            "kotlin.BooleanArray", 'Z', "kotlin.CharArray", 'C', "kotlin.ByteArray", 'B', "kotlin.ShortArray", 'S',
            "kotlin.IntArray", 'I', "kotlin.FloatArray", 'F', "kotlin.LongArray", 'J', "kotlin.DoubleArray", 'D');

    private TypeMappings() {
    }

    /** The internal name of a class: its package with '/' and its nesting with '$', "a/B$C". */
    public static String computeInternalName(ClassDescriptor klass, DefaultMappingConfiguration configuration) {
        // The name comes from the class id alone; the configuration argument is not read here.
        return JvmClassName.byClassId(klass.getClassId()).getInternalName();
    }

    /**
     * Non-null primitives become JVM primitives and nullable ones their wrappers; primitive arrays and
     * Array&lt;T&gt; become JVM arrays (with boxed elements); a non-null inline class becomes its
     * underlying type; a type parameter becomes its representative bound; classes that ClassMap knows
     * take the Java class; an error type becomes error/NonExistentClass. writeGenericType is told of
     * each class type mapped.
     */
    public static JvmType mapType(KotlinType type, JvmTypeFactory factory, MappingMode mode,
            DefaultMappingConfiguration configuration, Function3<KotlinType, JvmType, MappingMode, Unit> writeGenericType) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // The bound is mapped in the same mode, so the bound's own nullability, not this use's,
        // decides whether a primitive bound is boxed.
        if (classifier instanceof TypeParameterDescriptor) {
            KotlinType bound = TypeParameterUtils.getRepresentativeUpperBound((TypeParameterDescriptor) classifier);
            return mapType(bound, factory, mode, configuration, writeGenericType);
        }
        // This also catches a null classifier, which TypeConstructor documents for an error type.
        if (!(classifier instanceof ClassDescriptor)) {
            return factory.createObjectType("error/NonExistentClass");
        }
        ClassDescriptor klass = (ClassDescriptor) classifier;
        FqName fqName = Descriptors.getFqNameSafe(klass);
        // Boxing is decided once, here. Int in DEFAULT gives "I". Int? or an Int Array element
        // falls through to ClassMap and gives "Ljava/lang/Integer;".
        boolean unboxed = mode == MappingMode.DEFAULT && !type.isMarkedNullable();
        Character primitive = PRIMITIVES.get(fqName.asString());
        if (primitive != null && unboxed) {
            return factory.createPrimitiveType(primitive);
        }
        Character arrayElement = PRIMITIVE_ARRAYS.get(fqName.asString());
        // Primitive arrays ignore nullability and mode, and return without calling
        // writeGenericType.
        if (arrayElement != null) {
            return factory.createArrayType(factory.createPrimitiveType(arrayElement));
        }
        if (fqName.asString().equals("kotlin.Array")) {
            // Array<Int> maps its one argument in GENERIC_ARGUMENT, so the result is
            // "[Ljava/lang/Integer;", not "[I".
            KotlinType element = type.getArguments().get(0);
            return factory.createArrayType(mapType(element, factory, MappingMode.GENERIC_ARGUMENT, configuration, writeGenericType));
        }
        KotlinType underlying = klass.getInlineClassRepresentation();
        // A nullable inline class is not unwrapped; it goes on to the object-type branch under its
        // own class name.
        if (underlying != null && unboxed) {
            return mapType(underlying, factory, mode, configuration, writeGenericType);
        }
        // ClassMap is asked with the Kotlin name, so kotlin.String gives java/lang/String. An
        // unmapped class such as a/B.C gives "a/B$C" through computeInternalName.
        ClassId javaClassId = ClassMap.INSTANCE.findClassId(fqName.toUnsafe());
        String internalName = javaClassId != null
                ? JvmClassName.byClassId(javaClassId).getInternalName()
                : computeInternalName(klass, configuration);
        JvmType jvmType = factory.createObjectType(internalName);
        // Only this path reports to the callback, after the object type exists.
        writeGenericType.invoke(type, jvmType, mode);
        return jvmType;
    }

    /**
     * True only for a class that has an inline class representation; a type parameter or null
     * gives false.
     */
    public static boolean isInlineClass(ClassifierDescriptor classifier) {
        return classifier instanceof ClassDescriptor && ((ClassDescriptor) classifier).getInlineClassRepresentation() != null;
    }
}
