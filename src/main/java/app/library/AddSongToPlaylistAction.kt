package app.library

/** Adds a song to the end of a playlist (the add-to-playlist sheet's rows). */
class AddSongToPlaylistAction(private val viewModel: LibraryViewModel, private val playlistId: Long, private val songId: Long) {
    suspend fun run() = viewModel.repository.addSongToPlaylist(playlistId, songId)
}
