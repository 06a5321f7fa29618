/*
 * Lays out a full-width tappable row with a weighted text column on the left and an expand or
 * collapse arrow on the right. The row keeps no state of its own: the caller holds the open flag
 * and flips it through onClick.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** An artist or album header in the library: its name, the subtitle and song count; a tap opens or closes it (isSelected: open). */
@Composable
fun AlbumRow(name: String, subtitle: String? = null, count: Int, isSelected: Boolean, onClick: () -> Any?) {
    // clickable comes before padding, so the padded area also takes the tap.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(name, fontWeight = FontWeight.Bold)
            // With subtitle "Pop" and count 12 this reads "Pop · 12 首"; with no subtitle it reads
            // just "12 首".
            Text(
                if (subtitle == null) "$count 首" else "$subtitle · $count 首",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Icon(if (isSelected) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null)
    }
}
