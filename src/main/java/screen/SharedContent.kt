/*
 * Stores one of two argument sets in an untyped array, tagged by kind. On invoke it casts the
 * scope and each array slot back to its type. It then calls either LibraryTopBarActions on a
 * RowScope or PlaylistSheetContent on a ColumnScope.
 */
package screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import app.library.LibraryViewModel
import app.playlist.LibraryTopBarActions
import app.playlist.PlaylistSheetContent
import app.work.MediaType

/**
 * Composable content with a receiver (scope, composer, changed): the top bar's actions (sort menu,
 * search toggle, the two scan buttons) or the add-to-playlist sheet.
 */
@Suppress("UNCHECKED_CAST")
class SharedContent private constructor(private val kind: Int, private val viewModel: LibraryViewModel, private val args: Array<Any?>) :
    (Any?, Any?, Any?) -> Unit {

    /**
     * Kind 0 stores, in order, the scan callback, scanning, menu open, sort and search shown. That
     * order must match the a[i] casts in invoke, or those casts fail.
     */
    constructor(onScanRequest: (MediaType) -> Unit, scanning: L.b0_2<*>, menuExpanded: L.b0_2<*>, viewModel: LibraryViewModel, sortMode: L.b0_2<*>, searchVisible: L.b0_2<*>) :
        this(0, viewModel, arrayOf(onScanRequest, scanning, menuExpanded, sortMode, searchVisible))

    /**
     * Kind 1 stores, in order, playlists, membership, song, creating and name, and each index must
     * match its cast below.
     */
    constructor(playlists: L.b0_2<*>, viewModel: LibraryViewModel, membership: L.b0_2<*>, song: L.b0_2<*>, creating: L.b0_2<*>, name: L.b0_2<*>) :
        this(1, viewModel, arrayOf(playlists, membership, song, creating, name))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val a = args
        if (kind == 0) {
            (scope as RowScope).LibraryTopBarActions(
                a[0] as (MediaType) -> Unit, a[1] as MutableState<Boolean>, a[2] as MutableState<Boolean>, viewModel,
                a[3] as MutableState<Boolean>, a[4] as MutableState<Boolean>
            )
        } else {
            (scope as ColumnScope).PlaylistSheetContent(
                a[0] as MutableState<List<Any>>, viewModel, a[1] as MutableState<Boolean>, a[2] as MutableState<String>,
                a[3] as MutableState<Boolean>, a[4] as MutableState<String>
            )
        }
    }
}
