package ui.player

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The lyrics list's header and footer items: room so that the first and the last line can scroll to the middle. */
object ResultListComposables {
    @JvmField val headerItem: LazyItemScope.() -> Unit = { Spacer(Modifier.height(120.dp)) }
    @JvmField val footerItem: LazyItemScope.() -> Unit = { Spacer(Modifier.height(120.dp)) }
}
