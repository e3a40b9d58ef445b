/*
 * Marks a function descriptor as a constructor; it adds no members.
 */
package descriptors;

public interface ConstructorDescriptor extends FunctionDescriptor {
}
