package app.playlist

import app.library.LibraryViewModel
import app.library.SongMetadataRefresher
import androidx.lifecycle.viewModelScope
import com.synetec.musicli.data.Song
import kotlinx.coroutines.launch

class SongEditCallback(
    val viewModel: LibraryViewModel,
) : (Song?, String, String, String, Boolean) -> Unit {
    override fun invoke(song: Song?, newTitle: String, newArtist: String, newAlbum: String, writeToFile: Boolean) {
        // Launched in viewModelScope, so the refresh is cancelled once the view model is cleared;
        // a null song changes nothing.
        viewModel.viewModelScope.launch(
            block = { if (song != null) SongMetadataRefresher(viewModel, song, writeToFile, newTitle, newArtist, newAlbum)() }
        )
    }
}
