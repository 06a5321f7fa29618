/*
 * Applies an edit of title, artist and album to one song in two stages. The first stage can write
 * the tags into the audio file, then updates the repository and the player's copy while
 * selectedSong holds the song's id. The second stage asks syncService for new cover and lyrics
 * paths. A failure in either stage is logged and does not stop the next.
 */
package app.library

import android.util.Log
import com.synetec.musicli.data.Song
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey

class SongMetadataRefresher(
    private val vm: LibraryViewModel,
    private val song: Song,
    private val updateTags: Boolean,
    private val newTitle: String,
    private val newArtist: String,
    private val newAlbum: String
) {
    suspend operator fun invoke() {
        val repo = vm.repository
        val metaStore = vm.metadataStore
        val selectedSongState = vm.selectedSong
        val syncSvc = vm.syncService

        // The finally below clears this even when a step fails, so the marker covers only stage
        // one.
        selectedSongState.value = song.id
        // 步骤 1：写入标签 + 更新数据库（封面/歌词留后台）
        try {
            if (updateTags) {
                // Any failure here, including a missing file, stays inside this block, so the
                // database update below still runs with the new values.
                withContext(
                    Dispatchers.IO
                ) {
                    try {
                        val file = File(song.path)
                        if (file.exists()) {
                            val audioFile = AudioFileIO.read(file)
                            // This creates a default tag when the file has none.
                            val tag = audioFile.tagOrCreateAndSetDefault
                            tag.setField(FieldKey.TITLE, newTitle)
                            tag.setField(FieldKey.ARTIST, newArtist)
                            tag.setField(FieldKey.ALBUM, newAlbum)
                            audioFile.commit()
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }
                }
            }
            // 写入数据库元数据
            val updatedSong = song.copy(
                title = newTitle,
                artist = newArtist,
                album = newAlbum
            )
            repo.updateSong(updatedSong)
            metaStore.replaceSong(updatedSong)
        } catch (e: Exception) {
            Log.e("LibraryViewModel", "更新歌曲元数据失败", e)
        } finally {
            selectedSongState.value = null
        }

        // 步骤 2：后台刷新封面/歌词
        try {
            // This passes the original song with the new title and artist; the album is not
            // passed.
            val refreshResult = syncSvc.refreshCoverAndLyrics(
                song, newTitle, newArtist
            )
            // The player's cover and lyrics are those of its current song.
            if (metaStore.currentSongFlow.value?.id == song.id) {
                refreshResult.coverPath?.let { metaStore.setCoverPath(it) }
                refreshResult.lyricsPath?.let { metaStore.setLyricsPath(it) }
            }
        } catch (e: Exception) {
            Log.e("LibraryViewModel", "后台刷新封面/歌词失败", e)
        }
    }
}
