/*
 * Index from class id to serialized class proto for one proto file, used to answer class lookups.
 * The constructor walks the file's class list once. It resolves each entry's name index to a
 * ClassId through the shared NameResolver and stores the pair in a LinkedHashMap. findClass turns
 * a hit into a DeserializedClassDescriptor built from the resolver, the proto, the class source
 * and the source element that classFinder returns for that id. A miss returns null.
 */
package deserialization;

import descriptors.SourceElement;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import metadata.ProtoClass;
import metadata.ProtoFile;
import names.ClassId;
import resolver.ClassSource;
import resolver.NameResolver;
import util.NameResolverUtil;

public final class ClassDataIndex implements ClassDataFinder {
    public final ClassSource classSource;
    public final Map<ClassId, ProtoClass> classIdToProto;
    public final NameResolver nameResolver;
    public final Function1<ClassId, SourceElement> classFinder;

    @Override
    public DeserializedClassDescriptor findClass(ClassId classId) {
        DeserializedClassDescriptor deserializedClassDescriptor;
        Intrinsics.checkNotNullParameter(classId, "classId");
        // classFinder is invoked only when the id is present. A new descriptor is built on each
        // call, and none is stored.
        ProtoClass klass = this.classIdToProto.get(classId);
        if (klass != null) {
            deserializedClassDescriptor = new DeserializedClassDescriptor(this.nameResolver, klass, this.classSource, this.classFinder.invoke(classId));
        } else {
            deserializedClassDescriptor = null;
        }
        return deserializedClassDescriptor;
    }

    public ClassDataIndex(ProtoFile protoFile, NameResolver nameResolver, ClassSource classSource, Function1<? super ClassId, ? extends SourceElement> function1) {
        int capacity;
        int initialCapacity;
        this.nameResolver = nameResolver;
        this.classSource = classSource;
        this.classFinder = (Function1<ClassId, SourceElement>) function1;
        Iterable<ProtoClass> iterable = protoFile.CLASS_LIST;
        Intrinsics.checkNotNullExpressionValue(iterable, "proto.class_List");
        // collectionSizeOrDefault gives the list size for a Collection and 10 otherwise.
        // mapCapacity scales that count so the map holds it without rehashing at load factor 0.75;
        // for example, 12 classes give 12/0.75+1 = 17.
        capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The capacity never drops below 16, so small files still start with a full-size table.
        if (capacity < 16) {
            initialCapacity = 16;
        } else {
            initialCapacity = capacity;
        }
        Map<ClassId, ProtoClass> linkedHashMap = new LinkedHashMap<>(initialCapacity);
        for (ProtoClass protoClass : iterable) {
            Intrinsics.checkNotNullExpressionValue(protoClass, "klass");
            ClassId classId = NameResolverUtil.getClassId(this.nameResolver, protoClass.CLASS_NAME);
            // If two protos resolve to the same ClassId, the later one replaces the earlier. The
            // entry keeps the first one's position in iteration order.
            linkedHashMap.put(classId, protoClass);
        }
        this.classIdToProto = linkedHashMap;
    }
}
