/*
 * Gives function classes a shared supertype chosen only by the suspendFunction flag; the
 * functionClass argument does not change the result. The two supertype classes are private
 * interface descriptors, built once from their ClassIds when the file loads. Each call wraps the
 * chosen one in a new SimpleType with no type arguments, and its constructor always returns that
 * same descriptor.
 */
package builtins.functions

import descriptors.ClassDescriptor
import names.ClassId
import names.FqName
import names.Name
import types.KotlinType
import types.SimpleType
import types.TypeConstructor

private class SupertypeClass(private val classId: ClassId) : ClassDescriptor {
    /**
     * The name is the whole relative class name, such as Function or SuspendFunction.
     */
    override fun getName(): Name = Name.identifier(classId.relativeClassName.asString())

    override fun getClassId(): ClassId = classId

    override fun isInterface(): Boolean = true
}

private val FUNCTION = SupertypeClass(ClassId(FqName("kotlin"), FqName("Function"), false))
private val SUSPEND_FUNCTION = SupertypeClass(ClassId(FqName("kotlin.coroutines.jvm.internal"), FqName("SuspendFunction"), false))

/**
 * The supertype of a function class: kotlin.Function, or for a suspend function class the JVM
 * marker interface kotlin.coroutines.jvm.internal.SuspendFunction.
 */
fun createFunctionSupertype(functionClass: FunctionClassDescriptor, suspendFunction: Boolean): KotlinType {
    val supertypeClass: ClassDescriptor = if (suspendFunction) SUSPEND_FUNCTION else FUNCTION
    return SimpleType(TypeConstructor { supertypeClass }, emptyList(), false)
}
