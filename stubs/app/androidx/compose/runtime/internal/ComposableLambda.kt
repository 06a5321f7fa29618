// Stand-in for androidx.compose.runtime.internal (composableLambdaInstance); the lambda class is T.a_2.
package androidx.compose.runtime.internal

/** A composable lambda made outside composition; call it with receivers or with (composer, changed). */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): T.a_2 = T.a_2(key, block, tracked)
