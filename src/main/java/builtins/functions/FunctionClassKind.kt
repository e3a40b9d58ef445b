package builtins.functions

import names.FqName

/** The kinds of function class, in the order FunctionSupertypes relies on. */
enum class FunctionClassKind(val packageFqName: FqName) {
    Function(FqName("kotlin")),
    SuspendFunction(FqName("kotlin.coroutines")),
    KFunction(FqName("kotlin.reflect")),
    KSuspendFunction(FqName("kotlin.reflect"))
}
