/*
 * Recognizes suspend function types by the kind recorded on their FunctionClassDescriptor, not by
 * name. Any other classifier gives false, and so do FunctionN, KFunctionN and KSuspendFunctionN
 * classes, because only the SuspendFunction kind matches.
 */
package builtins;

import builtins.functions.FunctionClassDescriptor;
import builtins.functions.FunctionClassKind;
import descriptors.ClassifierDescriptor;
import types.KotlinType;

public final class KotlinTypes {
    private KotlinTypes() {
    }

    /** True for the types built from a SuspendFunctionN class. */
    public static boolean isSuspendFunctionType(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof FunctionClassDescriptor
                && ((FunctionClassDescriptor) classifier).getFunctionKind() == FunctionClassKind.SuspendFunction;
    }
}
