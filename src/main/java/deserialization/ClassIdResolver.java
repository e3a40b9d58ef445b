/*
 * Function that takes a class-name index as a Number and resolves it to a ClassId through the
 * owner scope's NameResolver. Local ids are deserialized through the scope's components; any other
 * id is looked up across modules from the scope's module.
 */
package deserialization;

import descriptors.ModuleClassFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import names.ClassId;
import util.NameResolverUtil;

public final class ClassIdResolver extends Lambda implements Function1 {
    public final TypeDeserializer owner;

    @Override
    public final Object invoke(Object obj) {
        ClassId classId = NameResolverUtil.getClassId(owner.scope.nameResolver, ((Number) obj).intValue());
        return classId.isLocal ? owner.scope.components.deserializeClass(classId) : ModuleClassFinder.findClassAcrossModules(owner.scope.components.module, classId);
    }

    public ClassIdResolver(TypeDeserializer typeDeserializer) {
        super(1);
        this.owner = typeDeserializer;
    }
}
