/*
 * Tests the JvmSignatureKt helpers with hand-built descriptor and type objects. The areas are JVM
 * method descriptors and signatures, property names from getter and setter names, name rendering,
 * deep non-nullness through inline classes and type parameters, and enhancement wrapping of types.
 * cls() and type() make minimal class descriptors and simple types. F and its subclasses implement
 * the function, constructor and accessor interfaces with plain fields, so each test builds exactly
 * the shape it checks. Expected strings trace Kotlin built-in types such as Int and String to
 * their JVM forms.
 */
package typesystem.jvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static typesystem.jvm.JvmSignatureKt.*;

import com.intellij.openapi.progress.ProcessCanceledException;
import descriptors.AccessorDescriptor;
import descriptors.CallableDescriptor;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.ParameterDescriptor;
import descriptors.SimpleFunctionDescriptor;
import descriptors.TypeParameterDescriptor;
import descriptors.ValueParameterDescriptor;
import java.util.Arrays;
import java.util.List;
import names.ClassId;
import names.FqName;
import names.Name;
import org.junit.Test;
import types.FlexibleType;
import types.FlexibleTypeWithEnhancement;
import types.KotlinType;
import types.SimpleType;
import types.SimpleTypeWithEnhancement;

public class JvmSignatureKtTest {
    /**
     * getName keeps the text after the last dot, so "B.C" gives the simple name C and the relative
     * class name B.C. local goes into the ClassId, and a non-null inlineOf gives the class an
     * inline representation.
     */
    static ClassDescriptor cls(String pkg, String name, boolean local, KotlinType inlineOf) {
        return new ClassDescriptor() {
            public Name getName() { return Name.identifier(name.substring(name.lastIndexOf('.') + 1)); }
            public ClassId getClassId() { return new ClassId(new FqName(pkg), new FqName(name), local); }
            public KotlinType getInlineClassRepresentation() { return inlineOf; }
        };
    }

    static SimpleType type(ClassifierDescriptor classifier, boolean nullable, KotlinType... arguments) {
        // The classifier is supplied through a lambda, so the type does not hold the descriptor
        // directly.
        return new SimpleType(() -> classifier, Arrays.asList(arguments), nullable);
    }

    static final ClassDescriptor UNIT = cls("kotlin", "Unit", false, null);
    static SimpleType kt(String name, boolean nullable, KotlinType... arguments) {
        return type(cls("kotlin", name, false, null), nullable, arguments);
    }

    static final SimpleType STRING = kt("String", false);
    static final SimpleType INT = kt("Int", false);

    /**
     * getOriginal returns the descriptor itself, and the receiver and value parameters are
     * returned exactly as passed.
     */
    static class F implements FunctionDescriptor {
        final String name;
        final DeclarationDescriptor container;
        final ParameterDescriptor receiver;
        final KotlinType returnType;
        final List<ValueParameterDescriptor> parameters;

        F(String name, DeclarationDescriptor container, ParameterDescriptor receiver, KotlinType returnType, ValueParameterDescriptor... parameters) {
            this.name = name; this.container = container; this.receiver = receiver; this.returnType = returnType; this.parameters = Arrays.asList(parameters);
        }

        public Name getName() { return Name.identifier(name); }
        public DeclarationDescriptor getContainingDeclaration() { return container; }
        public CallableDescriptor getOriginal() { return this; }
        public ParameterDescriptor getReceiverParameter() { return receiver; }
        public List<ValueParameterDescriptor> getValueParameters() { return parameters; }
        public KotlinType getReturnType() { return returnType; }
    }

    static class Fn extends F implements SimpleFunctionDescriptor {
        Fn(String name, DeclarationDescriptor container, KotlinType returnType) { super(name, container, null, returnType); }
    }

    static class Ctor extends F implements ConstructorDescriptor {
        /**
         * The name "B" and the null return type do not matter for a constructor, whose descriptor
         * is still <init>()V.
         */
        Ctor(DeclarationDescriptor container) { super("B", container, null, null); }
    }

    static class Getter extends F implements AccessorDescriptor {
        /**
         * A getter with no container, used where only its accessor kind and return type matter.
         */
        Getter(KotlinType returnType) { super("getX", null, null, returnType); }
    }

    @Test
    public void descriptorsOfConstructorAndFunction() {
        // The constructor is written as <init> with a void return, even though its return type is
        // null.
        assertEquals("<init>()V", computeJvmDescriptor(new Ctor(null), false, false, 3));
        F f = new F("f", null, () -> STRING, type(UNIT, false), () -> INT, () -> kt("Int", true),
                () -> kt("Array", true, INT), () -> kt("IntArray", false), () -> type(cls("a", "B.C", false, null), false));
        assertEquals("f(Ljava/lang/String;ILjava/lang/Integer;[Ljava/lang/Integer;[ILa/B$C;)V",
                computeJvmDescriptor(f, true, true, 0));
        // Unit is "V" only for a non-null, non-accessor return.
        assertEquals("getX()Lkotlin/Unit;", computeJvmDescriptor(new Getter(type(UNIT, false)), false, false, 3));
        // A nullable Unit return keeps the object type instead of V.
        assertEquals("f()Lkotlin/Unit;", computeJvmDescriptor(new F("f", null, null, type(UNIT, true)), true, true, 0));
    }

    @Test
    public void signatureNamesTheClassOrNothing() {
        ClassDescriptor b = cls("a", "B", false, null);
        // The signature is the owner's internal name, a dot and the method descriptor.
        assertEquals("a/B.f()V", computeJvmSignature(new Fn("f", b, type(UNIT, false))));
        // kotlin.String as owner maps to java/lang/String, and the Int return maps to I.
        assertEquals("java/lang/String.length()I", computeJvmSignature(new Fn("length", cls("kotlin", "String", false, null), INT)));
        Fn outer = new Fn("outer", b, INT);
        // A function inside another function has no JVM owner, so the result is null, as for a
        // local class, a missing container or a class with a special name.
        assertNull(computeJvmSignature(new Fn("local", outer, INT)));
        assertNull(computeJvmSignature(new Fn("f", cls("a", "L", true, null), INT)));
        assertNull(computeJvmSignature(new Fn("f", null, INT)));
        ClassDescriptor special = new ClassDescriptor() {
            public Name getName() { return Name.special("<no name provided>"); }
            public ClassId getClassId() { return new ClassId(new FqName("a"), new FqName("<no name provided>"), false); }
        };
        assertNull(computeJvmSignature(new Fn("f", special, INT)));
        // A constructor also gives null here, even though its container is a class.
        assertNull(computeJvmSignature(new Ctor(b)));
    }

    static String prop(String method, String prefix, boolean removePrefix) {
        Name name = toPropertyName(Name.identifier(method), prefix, removePrefix, null, 0);
        return name == null ? null : name.asString();
    }

    @Test
    public void propertyNameRules() {
        // After "get" is removed, a leading run of capitals is lowercased except a last capital
        // that starts a word. So "URLValue" becomes "urlValue" and "URL" becomes "url". A name
        // starting with a digit, like "1", is kept as is.
        assertEquals("urlValue", prop("getURLValue", "get", true));
        assertEquals("url", prop("getURL", "get", true));
        assertEquals("foo", prop("getFoo", "get", true));
        assertEquals("1", prop("get1", "get", true));
        assertEquals("getFoo", prop("getFoo", "get", false));
        // A lower-case letter after the prefix, an empty rest, or a name lacking the prefix all
        // give null.
        assertNull(prop("getfoo", "get", true));
        assertNull(prop("get", "get", true));
        assertNull(prop("fetchFoo", "get", true));
        assertNull(toPropertyName(Name.special("<get>"), "get", true, null, 0));
        assertEquals("foo", propertyNameFromSetter(Name.identifier("setFoo"), false).asString());
        // Passing true keeps an "is" prefix on the name taken from the setter.
        assertEquals("isFoo", propertyNameFromSetter(Name.identifier("setFoo"), true).asString());
        // "settle" gives null because the letter after "set" is lower case.
        assertNull(propertyNameFromSetter(Name.identifier("settle"), false));
    }

    @Test
    public void renderQuotesKeywordsAndOddNames() {
        // Names that are not valid identifiers, and keywords such as class, are wrapped in
        // backquotes; special names print as they are.
        assertEquals("`my name`", render(Name.identifier("my name")));
        assertEquals("`class`", render(Name.identifier("class")));
        assertEquals("<init>", render(Name.special("<init>")));
        assertEquals("a.`b c`", renderPathSegments(List.of(Name.identifier("a"), Name.identifier("b c"))));
        // Segments are joined with dots after each one is rendered, and an empty list gives an
        // empty string.
        assertEquals("", renderPathSegments(List.of()));
    }

    @Test
    public void deeplyNonNullMeansInlineClassOtherThanResult() {
        // Id is an inline class over String, so its type counts as deeply non-null and maps to the
        // String JVM type.
        SimpleType inline = type(cls("a", "Id", false, STRING), false);
        assertTrue(isDeeplyNonNull(inline));
        assertEquals("Ljava/lang/String;", mapToJvmType(inline).toString());
        // Result is left out even though it has an inline representation, and a plain non-null
        // String does not count either.
        assertFalse(isDeeplyNonNull(type(cls("kotlin", "Result", false, STRING), false)));
        assertFalse(isDeeplyNonNull(STRING));
        TypeParameterDescriptor t = new TypeParameterDescriptor() {
            public Name getName() { return Name.identifier("T"); }
            public List<KotlinType> getUpperBounds() { return List.of(inline); }
        };
        // A type parameter counts through its upper bound, and even a nullable T maps to that
        // bound's underlying JVM type.
        assertTrue(isDeeplyNonNull(type(t, false)));
        assertEquals("Ljava/lang/String;", mapToJvmType(type(t, true)).toString());
    }

    @Test
    public void enhancementWrapsSimpleAndFlexibleTypes() {
        FlexibleType flexible = new FlexibleType(STRING, kt("String", true));
        // A null enhancement returns the same instance unwrapped.
        assertSame(STRING, wrapEnhancement(STRING, null));
        SimpleTypeWithEnhancement simple = (SimpleTypeWithEnhancement) wrapEnhancement(STRING, INT);
        assertSame(INT, getEnhancement(simple));
        assertNull(getEnhancement(STRING));
        // The enhancement is copied from simple onto the flexible type, which keeps its own lower
        // bound instance.
        FlexibleTypeWithEnhancement inherited = (FlexibleTypeWithEnhancement) inheritEnhancement(flexible, simple);
        assertSame(INT, inherited.getEnhancement());
        assertSame(STRING, inherited.lowerBound);
        // When the source carries no enhancement, the flexible type comes back unchanged.
        assertSame(flexible, inheritEnhancement(flexible, STRING));
    }

    @Test
    public void smallPredicatesAndHelpers() {
        // Any subclass of ProcessCanceledException is recognised, here an anonymous one.
        assertTrue(isProcessCanceledException(new ProcessCanceledException() {}));
        assertFalse(isProcessCanceledException(new IllegalStateException()));
        // An object whose lambda returns null is treated as a Java field, and one returning a
        // getter is not.
        assertTrue(isJavaField(() -> null));
        assertFalse(isJavaField(() -> new Getter(INT)));
    }
}
