package typemapping;

public final class JvmTypeFactory {
    public static final JvmTypeFactory INSTANCE = new JvmTypeFactory();

    private JvmTypeFactory() {
    }

    /** descriptor is one of Z C B S I F J D. */
    public JvmType createPrimitiveType(char descriptor) {
        return new JvmType.PrimitiveType(descriptor);
    }

    public JvmType createObjectType(String internalName) {
        return new JvmType.ObjectType(internalName);
    }

    public JvmType createArrayType(JvmType elementType) {
        return new JvmType.ArrayType(elementType);
    }
}
