// Stand-in for androidx.compose.runtime's top-level API (Composable, currentComposer, remember, key).
package androidx.compose.runtime

/** Marks composable functions and function types; without the compiler plugin it changes nothing. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

/** The composer composing now (plugin-style code). */
val currentComposer: Composer get() = ComposerImpl.current()

val currentCompositeKeyHash: Int get() = ComposerImpl.current().compositeKeyHash

/** remember keyed by the call site: the calculation's class tells call sites apart. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass, emptyArray(), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass, arrayOf(key1), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass, arrayOf(key1, key2), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass, arrayOf(key1, key2, key3), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    ComposerImpl.current().remember(calculation.javaClass, arrayOf(*keys), calculation) as T

/** Composes the block in a group of its own, told apart from its siblings by the key. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = ComposerImpl.current()
    c.startGroupKeyed(listOf(block.javaClass, *keys))
    try {
        return block()
    } finally {
        c.endGroupKeyed()
    }
}
