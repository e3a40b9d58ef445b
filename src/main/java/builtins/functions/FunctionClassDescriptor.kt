package builtins.functions

import descriptors.ClassDescriptor
import names.ClassId
import names.FqName
import names.Name

/** The class of functions of one kind and arity, such as kotlin.Function2 or kotlin.coroutines.SuspendFunction1. */
class FunctionClassDescriptor(val functionKind: FunctionClassKind, val arity: Int) : ClassDescriptor {
    override fun getName(): Name = Name.identifier(functionKind.name + arity)

    override fun getClassId(): ClassId = ClassId(functionKind.packageFqName, FqName(name.asString()), false)

    override fun isInterface(): Boolean = true
}
