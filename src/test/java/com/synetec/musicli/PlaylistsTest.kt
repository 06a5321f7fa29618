/*
 * Drives the 歌单 section through Phone on a repository set up directly: three songs, 晴天 marked
 * favourite, and the playlist 跑步 holding 后来 then 晴天. Database writes answer on other threads, so
 * each check that waits on the screen or the repository goes through until, which settles up to 30
 * times. Results are read back both from the screen and from the repository's playlists and their
 * ordered songs.
 */
package com.synetec.musicli

import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The playlists section (歌单), used through MainActivity as a person uses it. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val repository = app.container.songRepository

    /**
     * The playlist's song titles in their stored order, read once.
     */
    private fun titles(playlistId: Long) = runBlocking { repository.getSongsInPlaylistOnce(playlistId) }.map { it.title }

    /**
     * The names of all playlists, taken from the first value of the flow. The favourites list is
     * not among them, as the checks expect only 跑步 at the start.
     */
    private fun playlistNames() = runBlocking { repository.getAllPlaylists().first() }.map { it.name }

    /** A library of three songs, 晴天 a favourite, and the playlist 跑步 holding 后来 and 晴天; the phone shows 歌单. */
    private fun playlists(): Pair<Phone, Long> {
        // The id of 跑步 is returned so tests can read its songs after the screen has changed them.
        val id = runBlocking {
            repository.syncSongs(
                listOf("晴天", "七里香", "后来").map { Song(path = "/sdcard/Music/$it.mp3", title = it, artist = "歌手", album = "专辑", isVideo = false) },
                MediaType.AUDIO
            )
            val songs = repository.getAllSongsOnce().associateBy { it.title }
            repository.toggleFavorite(songs.getValue("晴天").id, true)
            repository.createPlaylist("跑步").also { id ->
                repository.addSongToPlaylist(id, songs.getValue("后来").id)
                repository.addSongToPlaylist(id, songs.getValue("晴天").id)
            }
        }
        val phone = Phone()
        phone.tap("歌单")
        // The screen is ready once 跑步 shows with 2 首, and the favourites list then reads 1 首 for
        // 晴天.
        phone.until { phone.shows("跑步") && phone.shows("2 首") }
        return phone to id
    }

    /** Settles until [condition] holds: the database answers on other threads. */
    private fun Phone.until(condition: () -> Boolean) {
        repeat(30) { if (condition()) return; settle() }
        throw AssertionError("still not so; the screen shows ${texts()}")
    }

    /** Drags the row that shows [text] to the place [to]. */
    @Suppress("UNCHECKED_CAST")
    private fun Phone.drag(text: String, from: Int, to: Int) {
        (find(text, "onMove").callbacks["onMove"] as (Int, Int) -> Any?)(from, to)
        settle()
    }

    @Test
    fun createPlaylistRefusingAnEmptyName() {
        val (phone, _) = playlists()
        assertTrue(phone.shows("我喜欢的") && phone.shows("1 首"))
        phone.tap("新建歌单")
        // A name of two spaces is refused: the dialog stays, as 创建 shows, and the repository still
        // has only 跑步.
        phone.type("歌单名称", "  ")
        phone.tap("创建")
        assertTrue(phone.shows("创建"))
        phone.until { playlistNames() == listOf("跑步") }
        // Spaces around a name are cut off, so 晨跑 is stored without them, after 跑步, with no songs.
        phone.type("歌单名称", " 晨跑 ")
        phone.tap("创建")
        phone.until { !phone.shows("创建") }
        phone.until { playlistNames() == listOf("跑步", "晨跑") }
        phone.until { phone.shows("晨跑") && phone.shows("0 首") }
    }

    @Test
    fun renameAndDeleteAPlaylistKeepingItsSongs() {
        val (phone, id) = playlists()
        phone.tap("跑步")
        phone.tap("更多")
        phone.tap("重命名")
        assertTrue(phone.shows("重命名歌单"))
        phone.type("歌单名称", "晨跑")
        phone.tap("确定")
        phone.until { playlistNames() == listOf("晨跑") }
        phone.until { phone.shows("晨跑") }

        phone.tap("更多")
        phone.tap("删除")
        // The confirmation names the playlist and says its songs stay.
        assertTrue(phone.shows("确定删除「晨跑」吗？歌曲不会被删除。"))
        phone.tap("删除")
        phone.until { playlistNames() == emptyList<String>() }
        // Deleting removes the playlist's song links while the library keeps all three songs.
        phone.until { titles(id) == emptyList<String>() }
        assertEquals(3, runBlocking { repository.getSongCount() })
        phone.until { phone.shows("我喜欢的") && !phone.shows("晨跑") }
    }

    @Test
    fun addASongToAPlaylistFromTheLibrary() {
        val (phone, id) = playlists()
        phone.tap("音乐库")
        // The first 更多 belongs to 七里香, the first song in the library list, so it is appended after
        // 后来 and 晴天.
        phone.tap("更多")
        phone.tap("添加到歌单")
        phone.tap("跑步")
        phone.until { titles(id) == listOf("后来", "晴天", "七里香") }
        phone.tap("更多")
        phone.tap("添加到歌单")
        // The second time round, the dialog shows 已添加, since 七里香 is in 跑步 by now.
        phone.until { phone.shows("已添加") }
    }

    @Test
    fun addSongsFromTheLibraryInsideAPlaylist() {
        val (phone, id) = playlists()
        phone.tap("跑步")
        phone.tap("添加歌曲")
        // The picker lists library songs, among them 七里香, and once 七里香 is added the picker has
        // none left to offer.
        assertTrue(phone.shows("从音乐库添加歌曲") && phone.shows("七里香"))
        phone.tap("七里香")
        phone.until { titles(id) == listOf("后来", "晴天", "七里香") }
        phone.until { phone.shows("音乐库中没有更多歌曲了") }
    }

    @Test
    fun removeASongFromAPlaylist() {
        val (phone, id) = playlists()
        phone.tap("跑步")
        phone.until { phone.shows("后来") }
        // The first 移除 is on 后来, the playlist's first row.
        phone.tap("移除")
        phone.until { titles(id) == listOf("晴天") }
        phone.until { !phone.shows("后来") }

        // The favourites keep their songs: 移除 there does nothing.
        phone.back()
        phone.tap("我喜欢的")
        phone.until { phone.shows("晴天") }
        phone.tap("移除")
        assertEquals(listOf("晴天"), runBlocking { repository.getFavoriteSongs().first() }.map { it.title })
        assertTrue(phone.shows("晴天"))
    }

    @Test
    fun playAllShuffleAndTheFavourites() {
        val (phone, _) = playlists()
        val player = app.container.getPlayer(app)
        phone.tap("跑步")
        // Play all queues the playlist in its stored order, starts at its first song and names the
        // queue after it.
        phone.tap("播放全部")
        phone.until { player.playlistFlow.value.map { it.title } == listOf("后来", "晴天") }
        assertEquals("后来", player.currentSongFlow.value?.title)
        assertEquals("跑步", player.playlistNameFlow.value)

        phone.tap("歌单")
        phone.tap("跑步")
        phone.tap("随机播放")
        // 随机播放 turns on the player's shuffle flag.
        phone.until { player.shuffleFlow.value }

        phone.tap("歌单")
        phone.tap("我喜欢的")
        phone.tap("播放全部")
        // The favourites play as a queue of their own, named 我喜欢的.
        phone.until { player.playlistFlow.value.map { it.title } == listOf("晴天") }
        assertEquals("我喜欢的", player.playlistNameFlow.value)
    }

    @Test
    fun reorderPlaylistsAndSongsSurvivingARestart() {
        var (phone, id) = playlists()
        phone.tap("新建歌单")
        phone.type("歌单名称", "晨跑")
        phone.tap("创建")
        phone.until { phone.shows("晨跑") }
        // The new 晨跑 sits at place 1, after 跑步, and is dragged to place 0.
        phone.drag("晨跑", 1, 0)
        phone.tap("跑步")
        phone.until { phone.shows("晴天") }
        // Inside 跑步, 晴天 moves from place 1 to 0, ahead of 后来.
        phone.drag("晴天", 1, 0)
        phone.until { titles(id) == listOf("晴天", "后来") }

        // Both orders must survive destroying the activity and building a new one.
        phone = phone.restart()
        phone.tap("歌单")
        phone.until { phone.texts().filter { it == "跑步" || it == "晨跑" } == listOf("晨跑", "跑步") }
        phone.tap("跑步")
        phone.until { phone.texts().filter { it == "晴天" || it == "后来" } == listOf("晴天", "后来") }
    }
}
