// Stand-in for Material 3's theme: ColorScheme, Typography, Shapes and MaterialTheme, with plain light defaults.
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** Colours are ARGB longs; the minified and alias names (J.s0_2 ...) extend this class. */
open class ColorScheme(
    @JvmField val a: Long, // primary
    @JvmField val onSurfaceArgb: Long,
    @JvmField val s: Long, // onSurfaceVariant
    @JvmField val B: Long, // outlineVariant
    @JvmField val w: Long, // error
    @JvmField val secondaryArgb: Long,
    @JvmField val tertiaryArgb: Long
) {
    @JvmField val contentColor: Long = onSurfaceArgb
    @JvmField val iconColor: Long = s

    /**
     * Only these five roles can be read as Color here, while Material 3 exposes every role,
     * secondary and tertiary included.
     */
    val primary get() = Color(a)
    val onSurface get() = Color(onSurfaceArgb)
    val onSurfaceVariant get() = Color(s)
    val outlineVariant get() = Color(B)
    val error get() = Color(w)
}

open class Typography(
    val titleLarge: TextStyle = TextStyle(22),
    val titleMedium: TextStyle = TextStyle(16),
    val headlineSmall: TextStyle = TextStyle(24),
    val bodyLarge: TextStyle = TextStyle(16),
    val bodyMedium: TextStyle = TextStyle(14),
    val bodySmall: TextStyle = TextStyle(12),
    val labelSmall: TextStyle = TextStyle(11)
)

/**
 * Only extraLarge exists here, while Material 3's Shapes also has extraSmall, small, medium and
 * large.
 */
class Shapes(val extraLarge: Shape = Shape("RoundedCorner(28dp)"))

object MaterialTheme {
    val colorScheme: ColorScheme get() = J.u0_2.a.current
    val typography: Typography get() = J.p4.a.current
    val shapes: Shapes get() = LocalShapes.current
}

private val LocalShapes = androidx.compose.runtime.staticCompositionLocalOf { Shapes() }

fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: () -> Unit
) = CompositionLocalProvider(J.u0_2.a provides colorScheme, J.p4.a provides typography, LocalShapes provides shapes, content = content)
