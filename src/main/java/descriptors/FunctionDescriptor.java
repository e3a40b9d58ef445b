package descriptors;

import java.util.List;
import types.KotlinType;

public interface FunctionDescriptor extends CallableDescriptor {
    /** The extension receiver, or null. */
    ParameterDescriptor getReceiverParameter();

    List<ValueParameterDescriptor> getValueParameters();

    /** Null while the return type is not yet known. */
    KotlinType getReturnType();
}
