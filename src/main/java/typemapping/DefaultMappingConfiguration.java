package typemapping;

/** The default configuration: no class has a predefined JVM name, every name is computed. */
public final class DefaultMappingConfiguration {
    public static final DefaultMappingConfiguration INSTANCE = new DefaultMappingConfiguration();

    private DefaultMappingConfiguration() {
    }
}
