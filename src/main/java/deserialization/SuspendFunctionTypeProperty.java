/*
 * Singleton property reference that exposes KotlinTypes.isSuspendFunctionType as a property of a
 * single receiver, so it can be passed wherever a KProperty1 is expected. get boxes the Boolean
 * result for a KotlinType receiver. The name, owning package and JVM signature describe that
 * function for reflection.
 */
package deserialization;

import builtins.KotlinTypes;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;
import types.KotlinType;

public final class SuspendFunctionTypeProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new SuspendFunctionTypeProperty();

    @Override
    public Object get(Object receiver) {
        // The receiver must be a KotlinType; any other object throws ClassCastException.
        return Boolean.valueOf(KotlinTypes.isSuspendFunctionType((KotlinType) receiver));
    }

    @Override // kotlin.jvm.internal.CallableReference
    public String getName() {
        return "isSuspendFunctionType";
    }

    @Override // kotlin.jvm.internal.CallableReference
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(KotlinTypes.class, "deserialization");
    }

    @Override // kotlin.jvm.internal.CallableReference
    public String getSignature() {
        return "isSuspendFunctionType(Ltypes/KotlinType;)Z";
    }
}
