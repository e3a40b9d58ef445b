/*
 * The root of the descriptor hierarchy: every declaration exposes a name.
 */
package descriptors;

import names.Name;

public interface DeclarationDescriptor {
    Name getName();
}
