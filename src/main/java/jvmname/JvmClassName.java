/*
 * Builds the JVM internal name of a class from its ClassId once, when it is made, and hands it
 * back unchanged.
 */
package jvmname;

import names.ClassId;

/** A class's name as the JVM writes it: "java/util/Map$Entry". */
public final class JvmClassName {
    private final String internalName;

    private JvmClassName(String internalName) {
        this.internalName = internalName;
    }

    /**
     * Nesting dots become '$' and package dots '/': ClassId(java.util, Map.Entry) gives
     * "java/util/Map$Entry", and an empty package gives the bare class name with no leading slash.
     */
    public static JvmClassName byClassId(ClassId classId) {
        String packageName = classId.packageFqName.asString();
        String className = classId.relativeClassName.asString().replace('.', '$');
        return new JvmClassName(packageName.isEmpty() ? className : packageName.replace('.', '/') + "/" + className);
    }

    public String getInternalName() {
        return internalName;
    }
}
