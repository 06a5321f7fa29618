// Stand-in for androidx.compose.runtime.internal (composableLambdaInstance); the lambda class is T.a_2.
package androidx.compose.runtime.internal

/**
 * A composable lambda made outside composition; call it with receivers or with (composer, changed).
 * Kotlin's casts see it as Compose's ComposableLambda, a function of two (lazy item content: scope, index).
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T.a_2 = ComposableLambdaInstance(key, block, tracked)

private class ComposableLambdaInstance(key: Int, block: Any, tracked: Boolean) :
    T.a_2(key, block, tracked), kotlin.jvm.internal.FunctionBase<Unit> {
    override val arity: Int get() = 2
}
