/*
 * Draws one tappable row of the playlists list: an icon, then a bold title over a smaller
 * subtitle. The caller's modifier is applied first, then full width, the click and the padding, so
 * the whole padded row reacts to a tap. highlighted changes only the icon's tint.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A row of the playlists list: an icon, the name and a subtitle (the song count); a tap opens it. */
@Composable
fun PlaylistItem(
    title: String,
    subtitle: String,
    icon: ImageVector,
    highlighted: Boolean,
    modifier: Modifier,
    onClick: () -> Any?,
    composer: L.l_2? = null,
    changed: Int = 0,
    defaults: Int = 0
) {
    // clickable comes before padding, so the touch area includes the 16dp and 12dp padding as well
    // as the content.
    Row(
        modifier = modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description is given for the icon. A highlighted row, such as 我喜欢的 in
        // PlaylistScreen, tints the icon primary instead of onSurfaceVariant.
        Icon(icon, null, Modifier.padding(end = 16.dp), if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
        // Neither Text limits its lines, so a long name or subtitle wraps onto more lines instead
        // of being cut off.
        Column {
            Text(title, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
