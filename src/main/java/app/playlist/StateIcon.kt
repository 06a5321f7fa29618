package app.playlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The search toggle's icon: a search glass, or a close mark while the search row is open. */
@Composable
fun StateIcon(state: MutableState<Boolean>) {
    Icon(if (state.value) H2.d_2.D() else j2.a_2.N(), contentDescription = "搜索")
}
