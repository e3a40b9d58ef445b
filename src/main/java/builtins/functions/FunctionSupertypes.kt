package builtins.functions

import types.KotlinType
import storage.StorageManager
import types.ClassTypeConstructor

class FunctionSupertypes(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : ClassTypeConstructor(storageManager, containingClass) {
    /**
     * This depends on the enum declaration order. Reordering functionKind changes which kinds get
     * a supertype and which flag they get.
     */
    override fun computeSupertypes(): List<KotlinType> {
        // Only the first two function kinds get a supertype; the flag tells them apart
        return when ((classDescriptor as FunctionClassDescriptor).functionKind.ordinal) {
            0 -> listOf(createFunctionSupertype(classDescriptor as FunctionClassDescriptor, false))
            1 -> listOf(createFunctionSupertype(classDescriptor as FunctionClassDescriptor, true))
            else -> emptyList()
        }
    }
}
