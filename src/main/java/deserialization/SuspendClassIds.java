/*
 * Holds the fully qualified name kotlin.suspend, built once when the class loads.
 */
package deserialization;

import names.FqName;

public final class SuspendClassIds {
    public static final FqName SUSPEND_FQ_NAME;

    static {
        SUSPEND_FQ_NAME = new FqName("kotlin.suspend");
    }
}
