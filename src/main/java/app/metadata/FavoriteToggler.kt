package app.metadata

import com.synetec.musicli.data.Song

class FavoriteToggler(
    private val song: Song,
    private val viewModel: PlayerViewModel
) {
    suspend fun toggle() {
        // Flips the value held by this song object, not a freshly read row.
        val newValue = !song.isFavorite
        viewModel.songRepository.toggleFavorite(song.id, newValue)
        val ms = viewModel.musicPlayer
        val flow = ms.currentSongFlow
        val current = flow.value
        // Patches the current song in place without reloading it; skipped when it is null or
        // another song.
        if (current != null && current.id == song.id) {
            flow.value = current.copy(isFavorite = newValue)
        }
    }
}
