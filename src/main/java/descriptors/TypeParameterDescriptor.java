package descriptors;

import java.util.List;
import types.KotlinType;

public interface TypeParameterDescriptor extends ClassifierDescriptor {
    /** At least one bound; an unbounded parameter has {@code Any?}. */
    List<KotlinType> getUpperBounds();
}
