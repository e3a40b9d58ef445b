/*
 * A parameter in a function's value-parameter list, as opposed to its receiver.
 */
package descriptors;

public interface ValueParameterDescriptor extends ParameterDescriptor {
}
