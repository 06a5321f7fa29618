// Stand-in for Compose's TextStyle (androidx.compose.ui.text): kept as given; nothing is laid out or drawn.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

open class TextStyle(val fontSize: Long = 0L, val fontWeight: FontWeight? = null)
