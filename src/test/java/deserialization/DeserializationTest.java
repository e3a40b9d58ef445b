/*
 * Exercises the deserialization classes against fixed class names served by an in-memory
 * NameResolver. ClassDataIndex is built from ProtoClass entries pointing into NAMES and is looked
 * up by ClassId. ClassIdResolver goes through a TypeDeserializer and its DeserializationScope to
 * reach local classes or module indexes, and DeserializedAnnotationsLoader asks an
 * AnnotationLoader through a DeserializationContext. ProtoEnumMapper and
 * SuspendFunctionTypeProperty are checked against every enum constant.
 */
package deserialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import builtins.functions.FunctionClassDescriptor;
import builtins.functions.FunctionClassKind;
import descriptors.CallableMemberDescriptor.Kind;
import descriptors.ClassDescriptor;
import descriptors.DescriptorVisibilities;
import descriptors.Modality;
import descriptors.ModuleDescriptor;
import descriptors.SourceElement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import metadata.MemberKind;
import metadata.ProtoClass;
import metadata.ProtoFile;
import metadata.ProtoModality;
import metadata.ProtoVisibility;
import names.ClassId;
import names.FqName;
import org.junit.Test;
import resolver.ClassSource;
import resolver.NameResolver;
import types.SimpleType;

public class DeserializationTest {
    // Index 0 and 2 name the same class; 3 is a local class.
    static final String[] NAMES = {"a/b/C", "a/b/C.Nested", "a/b/C", "a/b/Local"};
    /**
     * Names use slashes for packages and dots for nesting, so a/b/C.Nested is looked up as package
     * a.b and class C.Nested.
     */
    static final NameResolver NAME_RESOLVER = new NameResolver() {
        public String getQualifiedClassName(int index) { return NAMES[index]; }
        public boolean isLocalClassName(int index) { return index == 3; }
    };
    /**
     * Empty implementations; the tests only check that the element from the lookup lambda arrives
     * by identity.
     */
    static final ClassSource SOURCE = new ClassSource() {};
    static final SourceElement ELEMENT = new SourceElement() {};

    static ClassId id(String pkg, String name, boolean local) {
        return new ClassId(new FqName(pkg), new FqName(name), local);
    }

    /**
     * Each argument becomes one ProtoClass naming an entry of NAMES, in order, and every class
     * gets the same source element.
     */
    static ClassDataIndex index(int... nameIndexes) {
        ProtoClass[] classes = new ProtoClass[nameIndexes.length];
        for (int i = 0; i < classes.length; i++) classes[i] = new ProtoClass(nameIndexes[i]);
        return new ClassDataIndex(new ProtoFile(Arrays.asList(classes)), NAME_RESOLVER, SOURCE, classId -> ELEMENT);
    }

    @Test
    public void classDataIndexFindsClassesByIdAndLaterDuplicatesWin() {
        ClassDataIndex index = index(0, 1, 2);
        // Indexes 0 and 2 both name a/b/C, and the descriptor found carries proto 2, so the later
        // entry replaced the earlier one.
        DeserializedClassDescriptor found = index.findClass(id("a.b", "C", false));
        assertEquals(2, found.classProto.CLASS_NAME);
        assertSame(ELEMENT, found.sourceElement);
        // A second lookup gives a new descriptor, so results are not cached.
        assertNotSame(found, index.findClass(id("a.b", "C", false)));
        assertEquals(1, index.findClass(id("a.b", "C.Nested", false)).classProto.CLASS_NAME);
        assertNull(index.findClass(id("a.b", "D", false)));
        // Marking the id as local makes the lookup miss, because the stored id for a/b/C is not
        // local.
        assertNull(index.findClass(id("a.b", "C", true)));
    }

    @Test
    public void classIdResolverDeserializesLocalClassesAndSearchesModulesForOthers() {
        // The first module index is empty and the second holds Nested, so resolving name 1 has to
        // search past the first; local classes come from the separate index(3).
        ModuleDescriptor module = new ModuleDescriptor(Arrays.asList(index(), index(1)));
        DeserializationComponents components = new DeserializationComponents(module, index(3), null);
        ClassIdResolver resolver = new ClassIdResolver(new TypeDeserializer(new DeserializationScope(NAME_RESOLVER, components, null)));
        assertEquals(3, ((DeserializedClassDescriptor) resolver.invoke(3)).classProto.CLASS_NAME);
        assertEquals(1, ((DeserializedClassDescriptor) resolver.invoke(1)).classProto.CLASS_NAME);
        // Name 0 is neither local nor in any module index, so the resolver gives null.
        assertNull(resolver.invoke(0));
    }

    @Test
    public void annotationsLoaderAsksForAClassContainerAndNeverGivesNull() {
        List<String> annotations = Collections.singletonList("@Deprecated");
        ClassDescriptor owner = new FunctionClassDescriptor(FunctionClassKind.Function, 0);
        // Returns annotations only for the owner passed below and null otherwise, so a null from
        // the loader is part of the test.
        AnnotationLoader loader = (container, proto, kind) -> container.owner == owner ? annotations : null;
        DeserializationComponents components = new DeserializationComponents(null, null, loader);
        assertSame(annotations, new DeserializedAnnotationsLoader(new DeserializationContext(new DeserializationScope(NAME_RESOLVER, components, owner)), null, null).invoke());
        // A loader without annotations, and a declaration that is no class, both give an empty list.
        for (ClassDescriptor other : Arrays.asList(new FunctionClassDescriptor(FunctionClassKind.Function, 1), null)) {
            DeserializationScope scope = new DeserializationScope(NAME_RESOLVER, components, other);
            assertEquals(Collections.emptyList(), new DeserializedAnnotationsLoader(new DeserializationContext(scope), null, null).invoke());
        }
    }

    @Test
    public void enumMappingsFollowTheProtoOrderAndDefaultOnNull() {
        // Modality and member kind map by ordinal position, so these loops compare each constant
        // with the one at the same place.
        for (ProtoModality m : ProtoModality.values()) assertEquals(Modality.values()[m.ordinal()], ProtoEnumMapper.mapModality(m));
        for (MemberKind k : MemberKind.values()) assertEquals(Kind.values()[k.ordinal()], ProtoEnumMapper.mapMemberKind(k));
        StringBuilder visibilities = new StringBuilder();
        for (ProtoVisibility v : ProtoVisibility.values()) visibilities.append(ProtoEnumMapper.mapVisibility(v).name).append(' ');
        // Visibilities are compared by name in declaration order.
        assertEquals("internal private protected public private_to_this local ", visibilities.toString());
        // A null proto value falls back to FINAL, DECLARATION and PRIVATE respectively.
        assertSame(Modality.FINAL, ProtoEnumMapper.mapModality(null));
        assertSame(Kind.DECLARATION, ProtoEnumMapper.mapMemberKind(null));
        assertSame(DescriptorVisibilities.PRIVATE, ProtoEnumMapper.mapVisibility(null));
    }

    @Test
    public void suspendFunctionTypeProperty() {
        for (FunctionClassKind kind : FunctionClassKind.values()) {
            SimpleType type = new SimpleType(() -> new FunctionClassDescriptor(kind, 1), Collections.emptyList(), false);
            // Only SuspendFunction counts, not KSuspendFunction; the descriptor is supplied lazily
            // through the lambda.
            assertEquals(kind == FunctionClassKind.SuspendFunction, SuspendFunctionTypeProperty.INSTANCE.get(type));
        }
        assertNotNull(((SuspendFunctionTypeProperty) SuspendFunctionTypeProperty.INSTANCE).getOwner());
    }
}
