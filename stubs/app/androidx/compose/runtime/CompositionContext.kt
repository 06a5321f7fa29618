// Stand-in for androidx.compose.runtime.CompositionContext (a parent composition; unused by the headless runtime).
package androidx.compose.runtime

open class CompositionContext

fun rememberCompositionContext(): CompositionContext = remember { CompositionContext() }
