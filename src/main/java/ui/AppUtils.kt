package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The song details' rows (section headers, label and value, the path), and the music icon. */
object AppUtils {
    /** Stand-in for the material-icons getter R8 merged here (vector built by name; nothing is drawn). */
    @JvmStatic fun musicIcon(): h0.f_2 = h0.d_2.icon("Filled.MusicNote")

    @Composable
    @JvmStatic
    fun sectionHeader(title: String) {
        Text(title, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp), fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
    }

    /** A label and its value on one line; an empty value shows as "-". */
    @Composable
    @JvmStatic
    fun infoRow(label: String, value: String?, valueSelectable: Boolean = false) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(label, modifier = Modifier.width(72.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(if (value.isNullOrEmpty()) "-" else value)
        }
    }

    @Composable
    @JvmStatic
    fun pathText(path: String) {
        Text(path, style = MaterialTheme.typography.bodySmall)
    }
}
