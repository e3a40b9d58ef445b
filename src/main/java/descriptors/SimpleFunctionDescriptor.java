/*
 * A FunctionDescriptor subtype that declares no members of its own.
 */
package descriptors;

public interface SimpleFunctionDescriptor extends FunctionDescriptor {
}
