// Stand-in for androidx.compose.runtime composition locals (CompositionLocal, CompositionLocalProvider).
package androidx.compose.runtime

/** A value looked up by the composables below the one that provides it; the default when none does. */
abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /** The value when no provider gives one. */
    fun defaultValue(): Any? = defaultFactory()

    @Suppress("UNCHECKED_CAST")
    val current: T get() = ComposerImpl.current().consume(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/** Composes the content with these locals provided. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val c = ComposerImpl.current()
    c.startProviders(values)
    try {
        content()
    } finally {
        c.endProviders()
    }
}
