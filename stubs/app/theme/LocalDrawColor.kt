// Stand-in for a theme composition local that gives the colour drawn behind content (color is an ARGB long; default black).
package theme

import androidx.compose.runtime.staticCompositionLocalOf

class DrawColor(val color: Long)

val LocalDrawColor = staticCompositionLocalOf { DrawColor(d0.r_2.b) }
