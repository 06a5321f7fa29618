/*
 * Re-invokes MediaUtils.MusicLibraryScreen with the stored view model and play callback, the given
 * composer, and changed ORed with 1 via L.q_2.T.
 */
package screen

import app.library.LibraryViewModel
import app.media.MediaUtils

/** Restart block of MediaUtils.MusicLibraryScreen. */
class ScreenRecompose(private val viewModel: LibraryViewModel, private val onSongPlay: Function2<Any?, Any?, Any?>, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        MediaUtils.MusicLibraryScreen(viewModel, onSongPlay, composer as L.l_2, L.q_2.T(changed or 1))
}
