/*
 * Loads a playlist's songs into the player and then signals a refresh. The id -1 selects the live
 * favourites, and any other id selects a stored playlist.
 */
package app.playlist2

class PlaylistPlayer (private val playlistId: Long, private val viewModel: MusicViewModel) {
    suspend operator fun invoke() {
        val songs = if (playlistId == -1L) {
            //  获取“我喜欢”：由于 favoriteSongsState 是实时的，我们取当前的值
            viewModel.favoriteSongsState.value
        } else {
            //  获取自定义歌单
            viewModel.repository.getSongsInPlaylistOnce(playlistId)
        }

        // This name is passed to the player as `from`. It is a fixed label for -1, and the stored
        // name otherwise, or a fallback label when getPlaylistById returns null.
        val name = if (playlistId == -1L) "我喜欢的" else {
            viewModel.repository.getPlaylistById(playlistId)?.name ?: "未知歌单"
        }
        // An empty song list loads nothing and emits no refresh.
        if (songs.isNotEmpty()) {
            // 1. 加载数据到 Player
            viewModel.player.loadPlaylist(songs, startIndex = 0, from = name)
            // 2. 只发信号
            viewModel.refreshEvents.emit(Unit)
        }
    }
}
