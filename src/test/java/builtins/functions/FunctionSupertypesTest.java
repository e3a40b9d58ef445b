/*
 * Checks which supertypes FunctionSupertypes computes for a two-parameter FunctionClassDescriptor
 * of each kind by joining the qualified names of the supertypes' classes. Only the plain and
 * suspend kinds get one, and the K kinds get none; the suspend descriptor's own class id is
 * checked as well.
 */
package builtins.functions;

import static org.junit.Assert.assertEquals;

import descriptors.ClassDescriptor;
import java.util.List;
import org.junit.Test;
import types.KotlinType;

public class FunctionSupertypesTest {
    static String supertypes(FunctionClassKind kind) {
        // With arity 2 the suspend descriptor's own name ends in 2, while its supertype carries no
        // number.
        List<KotlinType> supertypes = new FunctionSupertypes(() -> { }, new FunctionClassDescriptor(kind, 2)).computeSupertypes();
        StringBuilder sb = new StringBuilder();
        for (KotlinType supertype : supertypes) {
            sb.append(((ClassDescriptor) supertype.getConstructor().getDeclarationDescriptor()).getClassId().asSingleFqName().asString());
        }
        return sb.toString();
    }

    @Test
    public void onlyFunctionAndSuspendFunctionGetASupertype() {
        assertEquals("kotlin.Function", supertypes(FunctionClassKind.Function));
        assertEquals("kotlin.coroutines.jvm.internal.SuspendFunction", supertypes(FunctionClassKind.SuspendFunction));
        assertEquals("", supertypes(FunctionClassKind.KFunction));
        assertEquals("", supertypes(FunctionClassKind.KSuspendFunction));
        assertEquals("kotlin.coroutines.SuspendFunction2",
                new FunctionClassDescriptor(FunctionClassKind.SuspendFunction, 2).getClassId().asSingleFqName().asString());
    }
}
