/*
 * Drives the library browser through Phone on a repository holding three audio songs with set play
 * counts and one video. It covers the artist, album and video tabs, search, the sort menu, the
 * empty library and leaving with two backs. The songs' paths name no real files, so nothing here
 * plays.
 */
package com.synetec.musicli

import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The main screen and the library browser, used through MainActivity as a person uses them. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val repository = (RuntimeEnvironment.getApplication() as MusicApp).container.songRepository

    private fun song(title: String, artist: String, album: String, playCount: Int = 0, video: Boolean = false) =
        Song(path = "/sdcard/Music/$title.mp3", title = title, artist = artist, album = album, isVideo = video, playCount = playCount)

    /**
     * Play counts 9, 5 and 1 give the 最多播放 order 七里香, 晴天, 后来. The video comes in a second sync
     * under MediaType.VIDEO.
     */
    private fun library(): Phone {
        runBlocking {
            repository.syncSongs(
                listOf(song("晴天", "周杰伦", "叶惠美", 5), song("七里香", "周杰伦", "七里香", 9), song("后来", "刘若英", "我等你", 1)),
                MediaType.AUDIO
            )
            repository.syncSongs(listOf(song("不能说的秘密", "周杰伦", "电影原声", video = true)), MediaType.VIDEO)
        }
        return libraryScreen()
    }

    /** MainActivity, on the library section. */
    private fun libraryScreen() = Phone().apply { tap("音乐库") }

    /** The song titles the list shows, in order. */
    private fun Phone.songTitles() = texts().filter { it in setOf("晴天", "七里香", "后来", "不能说的秘密") }

    @Test
    fun browseByTab() {
        var phone = library()
        assertTrue(phone.shows("音乐库"))
        // The header counts audio and video apart, and the default list shows only the three audio
        // songs.
        assertTrue(phone.shows("3 首音乐 · 1 个视频"))
        assertEquals(listOf("七里香", "后来", "晴天"), phone.songTitles())

        phone.tap("歌手 (2)")
        assertTrue(phone.shows("刘若英") && phone.shows("周杰伦"))
        assertEquals(emptyList<String>(), phone.songTitles())
        // Tapping an artist opens its songs, the video included, and tapping it again folds them
        // away.
        phone.tap("周杰伦")
        assertEquals(listOf("七里香", "晴天", "不能说的秘密").sorted(), phone.songTitles().sorted())
        phone.tap("周杰伦")
        assertEquals(emptyList<String>(), phone.songTitles())

        phone.tap("专辑 (4)")
        assertTrue(listOf("七里香", "叶惠美", "我等你", "电影原声").all { phone.shows(it) })

        phone.tap("视频 (1)")
        assertEquals(listOf("不能说的秘密"), phone.songTitles())

        // The selected tab survives destroying the activity and building a new one.
        phone = phone.restart()
        phone.tap("音乐库")
        assertEquals(listOf("不能说的秘密"), phone.songTitles())
        assertEquals(true, phone.find("视频 (1)").checked)
    }

    @Test
    fun searchFiltersByTitleArtistOrAlbum() {
        val phone = library()
        phone.tap("搜索")
        phone.type("输入歌曲名或歌手", "周杰伦")
        // Matching the artist finds both of 周杰伦's audio songs but not the video.
        assertEquals(listOf("七里香", "晴天"), phone.songTitles())
        phone.type("输入歌曲名或歌手", "我等你")
        assertEquals(listOf("后来"), phone.songTitles())
        phone.type("输入歌曲名或歌手", "晴")
        assertEquals(listOf("晴天"), phone.songTitles())
        phone.type("输入歌曲名或歌手", "没有这首")
        assertTrue(phone.shows("没有找到匹配的歌曲"))

        // Clearing restores the full list, and the clear button itself goes away.
        phone.tap("清除")
        assertEquals(listOf("七里香", "后来", "晴天"), phone.songTitles())
        assertFalse(phone.shows("清除"))
    }

    @Test
    fun sortMenuReordersAndChecksTheChoice() {
        val phone = library()
        phone.tap("排序")
        phone.tap("最多播放")
        assertFalse(phone.shows("按歌手"))
        // The songs are ordered by play counts 9, 5 and 1, and choosing an item also closes the
        // menu.
        assertEquals(listOf("七里香", "晴天", "后来"), phone.songTitles())

        phone.tap("排序")
        // An item counts as checked when the image of some node under it prints with Check in its
        // name.
        fun checked(item: String) = phone.find(item).all().any { it.image.toString().contains("Check") }
        assertTrue(checked("最多播放"))
        assertFalse(checked("按标题"))
        phone.tap("按歌手")
        // Sorted by artist, the first subtitle of the form artist · album starts with 刘若英. Texts
        // containing 首 are left out so that the header does not match.
        assertEquals("刘若英", phone.texts().first { it.contains(" · ") && !it.contains("首") }.substringBefore(" · "))
    }

    @Test
    fun backTwiceLeaves() {
        val phone = Phone()
        phone.back()
        // The first back only shows the toast and keeps the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(phone.activity.isFinishing)
        phone.back()
        assertTrue(phone.activity.isFinishing)
    }

    @Test
    fun emptyLibraryOffersToAddMusicOrVideos() {
        val phone = libraryScreen()
        assertTrue(phone.shows("还没有添加歌曲"))
        assertFalse(phone.shows("歌曲 (0)"))
        // find fails when nothing clickable shows the text, so these two calls are the assertions.
        phone.find("添加音乐")
        phone.find("添加视频")
    }
}
