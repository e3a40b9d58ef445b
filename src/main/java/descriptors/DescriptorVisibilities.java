package descriptors;

public final class DescriptorVisibilities {
    public static final DescriptorVisibility a = new DescriptorVisibility("private");
    public static final DescriptorVisibility b = new DescriptorVisibility("private_to_this");
    public static final DescriptorVisibility c = new DescriptorVisibility("protected");
    public static final DescriptorVisibility d = new DescriptorVisibility("internal");
    public static final DescriptorVisibility e = new DescriptorVisibility("public");
    public static final DescriptorVisibility f = new DescriptorVisibility("local");

    private DescriptorVisibilities() {
    }
}
