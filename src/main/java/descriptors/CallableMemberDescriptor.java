/*
 * A callable class member; Kind names the ways a member can come into its class.
 */
package descriptors;

public interface CallableMemberDescriptor extends CallableDescriptor {
    enum Kind { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
}
