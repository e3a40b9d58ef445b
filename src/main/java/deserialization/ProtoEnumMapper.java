/*
 * Converts serialized enum values for modality, member kind and visibility into descriptor
 * constants by ordinal position, so the switch cases depend on the declaration order of the proto
 * enums. A null or unrecognized value falls back to a fixed default: FINAL for modality,
 * DECLARATION for member kind and PRIVATE for visibility.
 */
package deserialization;

import descriptors.CallableMemberDescriptor;
import descriptors.DescriptorVisibilities;
import descriptors.DescriptorVisibility;
import descriptors.Modality;
import metadata.MemberKind;
import metadata.ProtoModality;
import metadata.ProtoVisibility;

public final class ProtoEnumMapper {
    public static final Modality mapModality(ProtoModality protoModality) {
        if (protoModality == null) {
            return Modality.FINAL;
        }
        // For example, ordinal 2 maps to ABSTRACT and ordinal 3 to SEALED.
        switch (protoModality.ordinal()) {
            case 0:
                return Modality.FINAL;
            case 1:
                return Modality.OPEN;
            case 2:
                return Modality.ABSTRACT;
            case 3:
                return Modality.SEALED;
            default:
                return Modality.FINAL;
        }
    }

    public static final CallableMemberDescriptor.Kind mapMemberKind(MemberKind kind) {
        // Ordinal 0 and any ordinal above 3 yield DECLARATION; for example, ordinal 2 yields
        // DELEGATION.
        return kind == null ? CallableMemberDescriptor.Kind.DECLARATION : kind.ordinal() == 1 ? CallableMemberDescriptor.Kind.FAKE_OVERRIDE : kind.ordinal() == 2 ? CallableMemberDescriptor.Kind.DELEGATION : kind.ordinal() == 3 ? CallableMemberDescriptor.Kind.SYNTHESIZED : CallableMemberDescriptor.Kind.DECLARATION;
    }

    public static final DescriptorVisibility mapVisibility(ProtoVisibility protoVisibility) {
        DescriptorVisibility descriptorVisibility;
        if (protoVisibility != null) {
            // Ordinal 0 maps to INTERNAL, not PRIVATE, so the two orders differ. For example,
            // ordinal 4 maps to PRIVATE_TO_THIS.
            switch (protoVisibility.ordinal()) {
                case 0:
                    descriptorVisibility = DescriptorVisibilities.INTERNAL;
                    break;
                case 1:
                    descriptorVisibility = DescriptorVisibilities.PRIVATE;
                    break;
                case 2:
                    descriptorVisibility = DescriptorVisibilities.PROTECTED;
                    break;
                case 3:
                    descriptorVisibility = DescriptorVisibilities.PUBLIC;
                    break;
                case 4:
                    descriptorVisibility = DescriptorVisibilities.PRIVATE_TO_THIS;
                    break;
                case 5:
                    descriptorVisibility = DescriptorVisibilities.LOCAL;
                    break;
                default:
                    descriptorVisibility = DescriptorVisibilities.PRIVATE;
                    break;
            }
        } else {
            // A null visibility gets the same PRIVATE result as an unknown ordinal.
            descriptorVisibility = DescriptorVisibilities.PRIVATE;
        }
        return descriptorVisibility;
    }
}
