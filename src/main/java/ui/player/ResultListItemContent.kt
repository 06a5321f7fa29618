/*
 * Draws one lyric row for a lazy list. The row's item is cast from the untyped results list. Only
 * the row whose index equals selectedIndex gets the primary colour, bold weight and the selected
 * semantics flag.
 */
package ui.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import lyrics.LyricLine

/** One lyric line (item content for index); the line at selectedIndex, the one being sung, stands out. */
class ResultListItemContent(private val results: List<*>, private val selectedIndex: Int) : (LazyItemScope, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the list holds anything but LyricLine.
        val line = results[index] as LyricLine
        // A selectedIndex of -1, or one past the end, marks no row.
        val current = index == selectedIndex
        Text(
            text = line.text,
            modifier = Modifier.semantics { selected = current },
            color = if (current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = if (current) FontWeight.Bold else null,
            textAlign = TextAlign.Center
        )
    }
}
