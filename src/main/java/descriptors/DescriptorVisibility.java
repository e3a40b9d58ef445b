/*
 * A visibility known by its name alone, made only inside this package.
 */
package descriptors;

public final class DescriptorVisibility {
    public final String name;

    DescriptorVisibility(String name) {
        this.name = name;
    }
}
