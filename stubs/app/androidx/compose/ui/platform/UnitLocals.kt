// Stand-in for Compose UI's LocalDensity and LocalLayoutDirection (plain defaults).
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private class PlainDensity(override val density: Float, override val fontScale: Float) : Density

/**
 * These default when unprovided; Compose throws instead.
 */
val LocalDensity = staticCompositionLocalOf<Density> { PlainDensity(1f, 1f) }

val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
