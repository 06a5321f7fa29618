// Stand-in for material-icons' Icons.Outlined extension properties (vectors built by name; nothing is drawn).
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Check: ImageVector get() = h0.d_2.icon("Outlined.Check")
