// Stand-in for Compose UI's LayoutCoordinates: nothing is laid out, every node sits at the origin.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset

interface LayoutCoordinates

fun LayoutCoordinates.positionInRoot(): Offset = Offset.Zero
