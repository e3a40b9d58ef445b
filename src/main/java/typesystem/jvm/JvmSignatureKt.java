/*
 * Helpers that turn Kotlin descriptors and types into JVM-style text and derive property names
 * from method names. computeJvmSignature accepts only a non-local simple function whose container
 * is a class with a non-special name. It then joins that class's internal name with the text from
 * computeJvmDescriptor, which maps the receiver, parameters and return type through mapToJvmType.
 * toPropertyName strips or swaps an accessor prefix and decapitalizes the rest, and render and
 * renderPathSegments add backticks where a name needs them. The remaining functions read or attach
 * type enhancements and answer small checks about descriptors and exceptions; the class holds no
 * fields.
 */
package typesystem.jvm;

import builtins.BuiltIns;
import callbacks.TypeWriters;
import capitalize.Capitalization;
import descriptorutil.Descriptors;
import jvmname.JvmClassName;
import mapping.TypeMappings;
import names.ClassId;
import names.FqNameUnsafe;
import names.Name;
import platform.ClassMap;
import renderer.Keywords;
import resolve.DescriptorUtils;
import sources.Source;
import sources.SourceWrapper;
import sources.WrappedSource;
import typemapping.DefaultMappingConfiguration;
import typemapping.JvmType;
import typemapping.JvmTypeFactory;
import typemapping.MappingMode;
import types.FlexibleType;
import types.FlexibleTypeWithEnhancement;
import types.KotlinType;
import types.SimpleType;
import types.SimpleTypeWithEnhancement;
import types.TypeUtils;
import types.TypeWithEnhancement;
import types.UnwrappedType;
import typeutil.TypeParameterUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import descriptors.AccessorDescriptor;
import descriptors.CallableDescriptor;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.ParameterDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.SimpleFunctionDescriptor;
import descriptors.TypeParameterDescriptor;
import descriptors.ValueParameterDescriptor;

public final class JvmSignatureKt {
    public static final <T> WrappedSource<T> wrapWithNull(Source<T> source) {
        return new SourceWrapper<>(source, null);
    }

    // bit 1 of defaultMask forces withReturnType, bit 2 forces withName
    public static String computeJvmDescriptor(FunctionDescriptor function, boolean withReturnType, boolean withName, int defaultMask) {
        // returnsVoid starts true and is cleared only for a non-constructor whose return type is
        // not a plain, non-nullable Unit. Constructors therefore always end in V when a return
        // part is written.
        boolean returnsVoid = true;
        if ((defaultMask & 1) != 0) {
            withReturnType = true;
        }
        boolean includeName = (defaultMask & 2) != 0 ? true : withName;
        Intrinsics.checkNotNullParameter(function, "$this$computeJvmDescriptor");
        // The result has the shape name(receiver parameters)return. The name appears only when
        // requested and the return part only when withReturnType holds. For example, foo with one
        // Int parameter returning plain Unit gives foo, '(', the mapped Int, ')' and V.
        StringBuilder sb = new StringBuilder();
        if (includeName) {
            String asString;
            if (function instanceof ConstructorDescriptor) {
                // Constructors are written under the JVM constructor name <init> rather than their
                // descriptor name.
                asString = "<init>";
            } else {
                asString = function.getName().asString();
                Intrinsics.checkNotNullExpressionValue(asString, "name.asString()");
            }
            sb.append(asString);
        }
        sb.append("(");
        // When an extension receiver is present, its type is mapped first, ahead of the value
        // parameters, because the JVM passes it as the leading argument.
        ParameterDescriptor receiver = function.getReceiverParameter();
        if (receiver != null) {
            KotlinType receiverType = receiver.getType();
            Intrinsics.checkNotNullExpressionValue(receiverType, "it.type");
            appendJvmType(sb, receiverType);
        }
        Iterator<ValueParameterDescriptor> it = function.getValueParameters().iterator();
        while (it.hasNext()) {
            ParameterDescriptor parameter = it.next();
            Intrinsics.checkNotNullExpressionValue(parameter, "parameter");
            KotlinType parameterType = parameter.getType();
            Intrinsics.checkNotNullExpressionValue(parameterType, "parameter.type");
            appendJvmType(sb, parameterType);
        }
        sb.append(")");
        if (withReturnType) {
            Intrinsics.checkNotNullParameter(function, "descriptor");
            if (!(function instanceof ConstructorDescriptor)) {
                KotlinType returnType = function.getReturnType();
                // A null return type makes checkNotNull throw, so a function reaching this point
                // must have its return type resolved.
                Intrinsics.checkNotNull(returnType);
                if (BuiltIns.isUnit(returnType)) {
                    KotlinType unitType = function.getReturnType();
                    Intrinsics.checkNotNull(unitType);
                    // Unit becomes V only when it is non-nullable and the function is not an
                    // accessor. A nullable Unit, or Unit returned by an accessor, is written as
                    // the mapped type instead.
                    if (TypeUtils.isNullable(unitType) || function instanceof AccessorDescriptor) {
                        returnsVoid = false;
                    }
                } else {
                    returnsVoid = false;
                }
            }
            if (returnsVoid) {
                sb.append("V");
            } else {
                KotlinType returnType = function.getReturnType();
                Intrinsics.checkNotNull(returnType);
                appendJvmType(sb, returnType);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    public static final String computeJvmSignature(CallableDescriptor callable) {
        String internalName;
        Intrinsics.checkNotNullParameter(callable, "$this$computeJvmSignature");
        // Every rejected case returns null instead of throwing: a local callable, a container that
        // is not a class, a class with a special name, or an original that is not a simple
        // function.
        if (DescriptorUtils.isLocal(callable)) {
            return null;
        }
        DeclarationDescriptor container = callable.getContainingDeclaration();
        if (!(container instanceof ClassDescriptor)) {
            container = null;
        }
        ClassDescriptor classDescriptor = (ClassDescriptor) container;
        if (classDescriptor == null) {
            return null;
        }
        Name name = classDescriptor.getName();
        Intrinsics.checkNotNullExpressionValue(name, "classDescriptor.name");
        if (name.isSpecial) {
            return null;
        }
        CallableDescriptor original = callable.getOriginal();
        if (!(original instanceof SimpleFunctionDescriptor)) {
            original = null;
        }
        SimpleFunctionDescriptor function = (SimpleFunctionDescriptor) original;
        if (function == null) {
            return null;
        }
        // Mask 3 sets bits 1 and 2, so both the return type and the name are included even though
        // false is passed for each.
        String jvmDescriptor = computeJvmDescriptor(function, false, false, 3);
        ClassMap classMap = ClassMap.INSTANCE;
        FqNameUnsafe fqNameUnsafe = Descriptors.getFqNameSafe(classDescriptor).toUnsafe();
        Intrinsics.checkNotNullExpressionValue(fqNameUnsafe, "fqNameSafe.toUnsafe()");
        // A class known to ClassMap takes its internal name from the mapped ClassId; any other
        // class has its internal name computed by TypeMappings. The two parts are joined with a
        // dot, as in Internal/Name.foo(...)V.
        ClassId classId = classMap.findClassId(fqNameUnsafe);
        if (classId != null) {
            internalName = JvmClassName.byClassId(classId).getInternalName();
            Intrinsics.checkNotNullExpressionValue(internalName, "JvmClassName.byClassId(it).internalName");
        } else {
            internalName = TypeMappings.computeInternalName(classDescriptor, DefaultMappingConfiguration.INSTANCE);
        }
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return internalName + "." + jvmDescriptor;
    }

    public static final JvmType mapToJvmType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "$this$mapToJvmType");
        // Uses the default mapping mode and configuration with no type writer, and casts the
        // mapped result to JvmType.
        return (JvmType) TypeMappings.mapType(type, JvmTypeFactory.INSTANCE, MappingMode.DEFAULT, DefaultMappingConfiguration.INSTANCE, TypeWriters.NONE);
    }

    // bit 4 of defaultMask forces removePrefix, bit 8 clears addPrefix
    public static Name toPropertyName(Name methodName, String prefix, boolean removePrefix, String addPrefix, int defaultMask) {
        // propertyNameFromSetter passes 4 here, which makes removePrefix true and leaves addPrefix
        // as given.
        if ((defaultMask & 4) != 0) {
            removePrefix = true;
        }
        if ((defaultMask & 8) != 0) {
            addPrefix = null;
        }
        // Returns null when the name is special, lacks the case-sensitive prefix, equals the
        // prefix exactly, or continues with a letter a to z after it. For example, getx and get
        // give null, while getX goes on.
        if (!methodName.isSpecial) {
            String identifier = methodName.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                if ('a' > charAt || 'z' < charAt) {
                    String propertyName;
                    // When addPrefix is set, the prefix is swapped without changing case and
                    // without the identifier check below, so setFoo with addPrefix "is" gives
                    // isFoo.
                    if (addPrefix != null) {
                        propertyName = new StringBuilder().append(addPrefix).append(StringsKt.removePrefix(identifier, prefix)).toString();
                        return Name.identifier(propertyName);
                    }
                    // Without removePrefix, the method name is returned unchanged, so getFoo stays
                    // getFoo.
                    if (!removePrefix) {
                        return methodName;
                    }
                    propertyName = StringsKt.removePrefix(identifier, prefix);
                    // Decapitalizes the remainder. A single leading capital is lowered, so Name
                    // becomes name. A run of capitals is lowered up to, but not including, the
                    // capital that starts the next word, so URLValue becomes urlValue.
                    if (propertyName.length() != 0 && Capitalization.isUpperCaseCharAt(propertyName, 0, true)) {
                        if (propertyName.length() != 1 && Capitalization.isUpperCaseCharAt(propertyName, 1, true)) {
                            // find the first index whose character is not upper case
                            Iterator iterator = new IntRange(0, propertyName.length() - 1).iterator();
                            Object next;
                            do {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = ((IntIterator) iterator).next();
                            } while (Capitalization.isUpperCaseCharAt(propertyName, ((Number) next).intValue(), true));
                            // A null index means every character is upper case, so the whole
                            // string is lowered: URL becomes url.
                            Integer firstNonUpperIndex = (Integer) next;
                            if (firstNonUpperIndex != null) {
                                // end stops one before the first non-capital so that the capital
                                // starting the next word survives. In URLValue the index is 4 and
                                // end is 3, so head URL becomes url and tail Value is kept.
                                int end = firstNonUpperIndex.intValue() - 1;
                                String head = propertyName.substring(0, end);
                                Intrinsics.checkNotNullExpressionValue(head, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                String lowerHead = Capitalization.lowerCase(head, true);
                                String tail = propertyName.substring(end);
                                Intrinsics.checkNotNullExpressionValue(tail, "(this as java.lang.String).substring(startIndex)");
                                propertyName = lowerHead + tail;
                            } else {
                                propertyName = Capitalization.lowerCase(propertyName, true);
                            }
                        } else if (propertyName.length() != 0) {
                            // Reached when only the first character is upper case; only ASCII A to
                            // Z is lowered here.
                            char firstChar = propertyName.charAt(0);
                            if ('A' <= firstChar && 'Z' >= firstChar) {
                                char lowerCase = Character.toLowerCase(firstChar);
                                String rest = propertyName.substring(1);
                                Intrinsics.checkNotNullExpressionValue(rest, "(this as java.lang.String).substring(startIndex)");
                                propertyName = String.valueOf(lowerCase) + rest;
                            }
                        }
                    }
                    // A result that is not a valid identifier yields null instead of a Name.
                    if (Name.isValidIdentifier(propertyName)) {
                        return Name.identifier(propertyName);
                    }
                }
            }
        }
        return null;
    }

    public static final String render(Name name) {
        Intrinsics.checkNotNullParameter(name, "$this$render");
        // Special names are never quoted. Other names get backticks when they are in KEYWORDS or
        // contain any character other than a letter, digit or underscore, so my-name renders as
        // `my-name`.
        boolean needsQuotes = false;
        if (!name.isSpecial) {
            String asString = name.asString();
            Intrinsics.checkNotNullExpressionValue(asString, "asString()");
            if (!((HashSet) Keywords.KEYWORDS).contains(asString)) {
                for (int index = 0; index < asString.length(); index++) {
                    char charAt = asString.charAt(index);
                    if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                        needsQuotes = true;
                        break;
                    }
                }
            } else {
                needsQuotes = true;
            }
        }
        if (needsQuotes) {
            String quoted = name.asString();
            Intrinsics.checkNotNullExpressionValue(quoted, "asString()");
            String opened = String.valueOf('`') + quoted;
            return opened + "`";
        }
        String plain = name.asString();
        Intrinsics.checkNotNullExpressionValue(plain, "asString()");
        return plain;
    }

    public static final boolean isDeeplyNonNull(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // Gives true for an inline class other than the one named by
        // DescriptorUtils.EXCLUDED_FQ_NAME. It also gives true for a type parameter whose
        // representative upper bound passes this same test, checked recursively. Every other type
        // gives false.
        boolean result = true;
        if (!(classifier != null && TypeMappings.isInlineClass(classifier)
                && !Intrinsics.areEqual(Descriptors.getFqNameSafe((ClassDescriptor) classifier), DescriptorUtils.EXCLUDED_FQ_NAME))) {
            ClassifierDescriptor upperClassifier = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptor typeParameter = (TypeParameterDescriptor) (!(upperClassifier instanceof TypeParameterDescriptor) ? null : upperClassifier);
            if (typeParameter != null ? !isDeeplyNonNull(TypeParameterUtils.getRepresentativeUpperBound(typeParameter)) : true) {
                result = false;
            }
        }
        return result;
    }

    public static final void appendJvmType(StringBuilder sb, KotlinType type) {
        // StringBuilder.append(Object) writes the mapped type's toString form.
        sb.append(mapToJvmType(type));
    }

    public static final KotlinType getEnhancement(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "$this$getEnhancement");
        if (type instanceof TypeWithEnhancement) {
            return ((TypeWithEnhancement) type).getEnhancement();
        }
        return null;
    }

    /**
     * The function is invoked on every read, with no caching here; the property is used only for
     * the null check.
     */
    public static final Object getValue(Function0<?> lazyValue, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(lazyValue, "$this$getValue");
        Intrinsics.checkNotNullParameter(property, "p");
        return lazyValue.invoke();
    }

    public static final UnwrappedType inheritEnhancement(UnwrappedType type, KotlinType origin) {
        Intrinsics.checkNotNullParameter(type, "$this$inheritEnhancement");
        Intrinsics.checkNotNullParameter(origin, "origin");
        // If origin carries no enhancement, getEnhancement yields null and wrapEnhancement returns
        // type unchanged.
        return wrapEnhancement(type, getEnhancement(origin));
    }

    public static final boolean isJavaField(PropertyDescriptor property) {
        Intrinsics.checkNotNullParameter(property, "$this$isJavaField");
        // A property with no getter is treated as a Java field.
        return property.getGetter() == null;
    }

    public static final boolean isProcessCanceledException(Throwable th) {
        Class<?> cls = th.getClass();
        // Compares canonical names up the superclass chain, so subclasses also match and the
        // exception class never has to be loaded. Reaching the null superclass above Object
        // returns false.
        while (!Intrinsics.areEqual(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                return false;
            }
        }
        return true;
    }

    public static final Name propertyNameFromSetter(Name methodName, boolean withIsPrefix) {
        // Mask 4 forces removePrefix. setEnabled therefore gives enabled, or isEnabled when
        // withIsPrefix swaps set for is.
        return toPropertyName(methodName, "set", false, withIsPrefix ? "is" : null, 4);
    }

    public static final String renderPathSegments(List<Name> list) {
        Intrinsics.checkNotNullParameter(list, "pathSegments");
        StringBuilder sb = new StringBuilder();
        for (Name segment : list) {
            // A dot goes before every segment except the first, and each segment passes through
            // render, so [a, my-name] becomes a.`my-name`.
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(render(segment));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    public static final UnwrappedType wrapEnhancement(UnwrappedType type, KotlinType enhancement) {
        Intrinsics.checkNotNullParameter(type, "$this$wrapEnhancement");
        // A null enhancement returns the type itself. SimpleType and FlexibleType each get their
        // own enhanced wrapper, and any other UnwrappedType throws NoWhenBranchMatchedException.
        if (enhancement == null) {
            return type;
        }
        if (type instanceof SimpleType) {
            return new SimpleTypeWithEnhancement((SimpleType) type, enhancement);
        }
        if (type instanceof FlexibleType) {
            return new FlexibleTypeWithEnhancement((FlexibleType) type, enhancement);
        }
        throw new NoWhenBranchMatchedException();
    }
}
