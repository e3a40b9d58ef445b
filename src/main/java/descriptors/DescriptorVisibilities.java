/*
 * Holds the six visibility constants as shared instances. DescriptorVisibility's constructor is
 * package-private and its equals is not overridden, so visibilities compare by identity.
 */
package descriptors;

public final class DescriptorVisibilities {
    public static final DescriptorVisibility PRIVATE = new DescriptorVisibility("private");
    public static final DescriptorVisibility PRIVATE_TO_THIS = new DescriptorVisibility("private_to_this");
    public static final DescriptorVisibility PROTECTED = new DescriptorVisibility("protected");
    public static final DescriptorVisibility INTERNAL = new DescriptorVisibility("internal");
    public static final DescriptorVisibility PUBLIC = new DescriptorVisibility("public");
    public static final DescriptorVisibility LOCAL = new DescriptorVisibility("local");

    private DescriptorVisibilities() {
    }
}
