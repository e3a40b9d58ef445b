/*
 * Holds one table from Kotlin qualified names to Java ClassIds, filled once in the constructor of
 * the single INSTANCE, and answers lookups from it. kotlin.FunctionN is worked out from a pattern
 * rather than stored. Read-only and mutable Kotlin collections map to the same Java class, so
 * kotlin.collections.List and MutableList both give java.util.List.
 */
package platform;

import java.util.HashMap;
import java.util.Map;
import names.ClassId;
import names.FqName;
import names.FqNameUnsafe;

/** The Kotlin classes that are Java classes on the JVM, such as kotlin.String for java.lang.String. */
public final class ClassMap {
    public static final ClassMap INSTANCE = new ClassMap();

    /**
     * Keyed by the Kotlin name as a plain string, so a lookup needs no FqName equality.
     */
    private final Map<String, ClassId> kotlinToJava = new HashMap<>();

    private ClassMap() {
        String[][] lang = {
            {"kotlin.Any", "Object"}, {"kotlin.String", "String"}, {"kotlin.CharSequence", "CharSequence"},
            {"kotlin.Throwable", "Throwable"}, {"kotlin.Cloneable", "Cloneable"}, {"kotlin.Number", "Number"},
            {"kotlin.Comparable", "Comparable"}, {"kotlin.Enum", "Enum"}, {"kotlin.Nothing", "Void"},
            {"kotlin.Boolean", "Boolean"}, {"kotlin.Char", "Character"}, {"kotlin.Byte", "Byte"},
            {"kotlin.Short", "Short"}, {"kotlin.Int", "Integer"}, {"kotlin.Float", "Float"},
            {"kotlin.Long", "Long"}, {"kotlin.Double", "Double"},
            {"kotlin.collections.Iterable", "Iterable"}, {"kotlin.collections.MutableIterable", "Iterable"},
        };
        for (String[] pair : lang) add(pair[0], "java.lang", pair[1]);
        add("kotlin.Annotation", "java.lang.annotation", "Annotation");
        // Each name goes in twice, in its read-only and its Mutable form, and both point to the
        // same java.util class.
        for (String name : new String[] {"Iterator", "Collection", "List", "Set", "ListIterator", "Map"}) {
            add("kotlin.collections." + name, "java.util", name);
            add("kotlin.collections.Mutable" + name, "java.util", name);
        }
        // The nested Java name keeps its dot here; JvmClassName later turns it into
        // "java/util/Map$Entry".
        add("kotlin.collections.Map.Entry", "java.util", "Map.Entry");
        add("kotlin.collections.MutableMap.MutableEntry", "java.util", "Map.Entry");
    }

    private void add(String kotlinName, String javaPackage, String javaName) {
        kotlinToJava.put(kotlinName, new ClassId(new FqName(javaPackage), new FqName(javaName), false));
    }

    /** The Java class id of a mapped Kotlin class (kotlin.FunctionN gives kotlin.jvm.functions.FunctionN), else null. */
    public ClassId findClassId(FqNameUnsafe kotlinFqName) {
        String name = kotlinFqName.asString();
        // Any number of digits matches, so kotlin.Function2 gives package kotlin.jvm.functions
        // with class Function2, and there is no upper limit on N.
        if (name.matches("kotlin\\.Function\\d+")) {
            return new ClassId(new FqName("kotlin.jvm.functions"), new FqName(name.substring("kotlin.".length())), false);
        }
        // Null for any name that is not in the table.
        return kotlinToJava.get(name);
    }
}
