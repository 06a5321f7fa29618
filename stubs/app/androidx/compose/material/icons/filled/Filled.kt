// Stand-in for material-icons' Icons.Filled extension properties (vectors built by name; nothing is drawn).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Clear: ImageVector get() = h0.d_2.icon("Filled.Clear")
val Icons.Filled.ExpandLess: ImageVector get() = h0.d_2.icon("Filled.ExpandLess")
val Icons.Filled.ExpandMore: ImageVector get() = h0.d_2.icon("Filled.ExpandMore")
val Icons.Filled.KeyboardArrowUp: ImageVector get() = h0.d_2.icon("Filled.KeyboardArrowUp")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = h0.d_2.icon("Filled.KeyboardArrowDown")
