package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import typemapping.JvmType;
import typemapping.MappingMode;
import types.KotlinType;

/** Writers told of each class type mapped, for generic signatures. */
public final class TypeWriters {
    /** Writes nothing: plain descriptors need no generic signature. */
    public static final Function3<KotlinType, JvmType, MappingMode, Unit> NONE = (type, jvmType, mode) -> Unit.INSTANCE;

    private TypeWriters() {
    }
}
