package types;

import java.util.List;

public abstract class KotlinType {
    public abstract TypeConstructor getConstructor();

    /** The type arguments, in the order of the classifier's type parameters. */
    public abstract List<KotlinType> getArguments();

    /** True when the type is written with '?'. */
    public abstract boolean isMarkedNullable();
}
