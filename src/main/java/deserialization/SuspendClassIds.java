package deserialization;

import names.FqName;

public final class SuspendClassIds {
    /**
     * Holds an FqName rather than a ClassId. It is built once, when the class loads.
     */
    public static final FqName SUSPEND_CLASS_ID;

    static {
        FqName fqName = new FqName("kotlin.suspend");
        SUSPEND_CLASS_ID = fqName;
    }
}
