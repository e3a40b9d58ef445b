package deserialization;

/** Which part of a member the annotations are asked for (the function, a property, its getter...). */
public interface ContainerSource {
}
