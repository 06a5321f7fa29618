/*
 * Drives the library scan end to end under Robolectric. Files are written into a Music folder on
 * the storage volume. scan() walks the folder dialog through the LibraryViewModel and reads back
 * every stored song. Local iTunes and lyrics servers answer the steps that follow a scan. The
 * tests check what lands in the repository: tags and durations, favourites and play counts kept
 * across a rescan, videos, and nothing saved when both servers are down. Both servers are stopped
 * after each test.
 */
package app.library

import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.playlist.FolderSelectionAction
import app.work.MediaType
import app.work.MusicFolder
import com.synetec.musicli.MainActivity
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import java.io.File
import kotlinx.coroutines.runBlocking
import launcher.storageVolume
import launcher.writeMp3
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import servers.ItunesServer
import servers.LyricsServer

/**
 * The library scan (folder list, pick, confirm) and the steps after it (iTunes tags and covers,
 * lyrics), through the LibraryViewModel that MainActivity builds from MusicApp's container.
 */
@RunWith(RobolectricTestRunner::class)
class LibrarySyncTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val itunes = ItunesServer()
    private val lyrics = LyricsServer()
    private val music = File(storageVolume(), "Music")
    /**
     * Fetched from the started activity's own ViewModel store, so this is the instance
     * MainActivity built.
     */
    private val viewModel = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[LibraryViewModel::class.java]

    @After
    fun stopServers() {
        itunes.stop()
        lyrics.stop()
    }

    /**
     * A do-while, so the looper is idled at least once even when busy is already false. After 30 s
     * it returns without failing, leaving the check to the caller's assertions.
     */
    private fun settle(busy: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (busy() && System.currentTimeMillis() < end)
    }

    /** Opens the folder list for [type], ticks [folder] if it isn't, confirms, and waits for the scan and its steps. */
    private fun scan(folder: File = music, type: MediaType = MediaType.AUDIO): List<Song> {
        viewModel.startScan(type)
        settle { !viewModel.showFolderDialog.value }
        // The membership check leaves alone a folder still selected from an earlier scan in the
        // same test, so it isn't handed to the collector again.
        if (folder.path !in viewModel.selectedFolders.value) PlayerStateCollector(viewModel, 5)(folder.path)
        FolderSelectionAction(viewModel, 2).invoke()
        // Waits while scanning is true. The tags, covers and lyrics asserted later are already
        // saved when this ends, so scanning spans those steps too.
        settle { viewModel.scanning.value }
        return runBlocking { viewModel.repository.getAllSongsOnce() }
    }

    private fun Song.tags() = "$title|$artist|$album"

    @Test
    fun scannedFolderLandsInTheLibraryAndARescanKeepsFavouritesAndPlayCountsAndDropsGoneFiles() {
        assertSame(app.container.syncService.value, viewModel.syncService)
        val alpha = writeMp3(File(music, "a.mp3"), 61, "Alpha", "歌手甲", "专辑一")
        // Untagged, so title Beta and artist 歌手乙 come from splitting the file name at " - ".
        writeMp3(File(music, "歌手乙 - Beta.mp3"), 61) // no tag: the file name is used
        // 10 s long, under the 60 s minimum that is on by default, so it is seen by the scan but
        // not stored.
        writeMp3(File(music, "short.mp3"), 10, "Short")
        File(music.parentFile, "Docs/readme.txt").apply { parentFile!!.mkdirs() }.writeText("-")

        val songs = scan()
        // The count 3 includes short.mp3, so the folder list counts media files before the length
        // filter drops any, and Docs, holding only text, is not listed.
        assertEquals(listOf(MusicFolder(music.path, "Music", 3)), viewModel.folders.value)
        assertEquals(listOf("Alpha|歌手甲|专辑一", "Beta|歌手乙|未知专辑"), songs.map { it.tags() })
        assertTrue(songs[0].duration in 60_000L..62_000L)
        assertEquals(32, songs[0].bitrate)

        viewModel.toggleFavorite(songs[1])
        // toggleFavorite saves in the background, so this waits until the stored song reads as
        // favourite.
        settle { runBlocking { viewModel.repository.getSongById(songs[1].id)!!.isFavorite.not() } }
        runBlocking { viewModel.repository.incrementPlayCount(songs[1].id) }
        // Deleting the file makes the rescan drop Alpha, while Beta's row keeps the favourite and
        // the play count of 1 set above.
        alpha.delete()
        val rescanned = scan()
        assertEquals(listOf("Beta"), rescanned.map { it.title })
        assertTrue(rescanned[0].isFavorite)
        assertEquals(1, rescanned[0].playCount)
    }

    @Test
    fun aFolderWithoutMediaGivesNothingAndShortFilesStayWhenTheSwitchIsOff() {
        writeMp3(File(music, "short.mp3"), 10, "Short")
        assertEquals(emptyList<Song>(), scan(folder = File(music.parentFile, "Empty").apply { mkdirs() }))
        // With the switch off, the 10 s short.mp3 in Music is kept on the next scan.
        FolderSelectionAction(viewModel, 1).invoke() // the under-60-s switch, off
        assertEquals(listOf("Short"), scan().map { it.title })
    }

    @Test
    fun videosComeInWithTheirTitleOrFileName() {
        val movies = File(music.parentFile, "Movies")
        // The 1024 bytes are not a playable video. The title comes from the metadata registered
        // for this path. The mkv, which has none, falls back to its file name without the
        // extension.
        val sunset = File(movies, "sunset.mp4").apply { parentFile!!.mkdirs() }.apply { writeBytes(ByteArray(1024)) }
        File(movies, "海边.mkv").writeBytes(ByteArray(1024))
        ShadowMediaMetadataRetriever.addMetadata(sunset.path, MediaMetadataRetriever.METADATA_KEY_TITLE, "日落")

        val videos = scan(folder = movies, type = MediaType.VIDEO)
        assertEquals(listOf("日落|未知艺术家|未知专辑 true", "海边|未知艺术家|未知专辑 true"), videos.map { "${it.tags()} ${it.isVideo}" })
    }

    @Test
    fun afterAScanTagsCoversAndLyricsComeFromTheServers() {
        val cover = byteArrayOf(1, 2, 3, 4)
        itunes.tracks.add(
            ItunesServer.Track(
                JSONObject().put("trackName", "Gamma").put("artistName", "Queen").put("collectionName", "Greatest Hits")
                    .put("releaseDate", "1981-10-26T08:00:00Z").put("primaryGenreName", "Rock").put("trackNumber", 3),
                cover
            )
        )
        // duration 61 matches the 61 s file written below. Both synced and plain lyrics are
        // offered, and the synced text is the one saved.
        lyrics.entries.add(JSONObject().put("trackName", "Gamma").put("artistName", "Queen").put("albumName", "Greatest Hits")
            .put("duration", 61).put("syncedLyrics", "[00:01.00]第一行").put("plainLyrics", "第一行"))
        writeMp3(File(music, "g.mp3"), 61, "Gamma", "Queen")
        writeMp3(File(music, "o.mp3"), 61, "Own Song", "Nobody", "Own Album")

        // The destructuring relies on scan order, with g.mp3 before o.mp3.
        val (gamma, own) = scan()
        // The year 1981 is cut from releaseDate. The album, absent from the file, comes from
        // collectionName.
        assertEquals("Gamma|Queen|Greatest Hits 1981 Rock 3", "${gamma.tags()} ${gamma.year} ${gamma.genre} ${gamma.trackNumber}")
        assertArrayEquals(cover, File(gamma.coverPath!!).readBytes())
        assertArrayEquals(cover, File(gamma.thumbnailPath!!).readBytes())
        assertEquals("[00:01.00]第一行", File(gamma.lyricsPath!!).readText())
        // No server entry matches Own Song, so its own tags stay and no cover, lyrics or year is
        // set.
        assertEquals("Own Song|Nobody|Own Album null null null", "${own.tags()} ${own.coverPath} ${own.lyricsPath} ${own.year}")
    }

    @Test
    fun withTheServersDownNothingIsSaved() {
        itunes.tracks.add(ItunesServer.Track(JSONObject().put("trackName", "Gamma").put("artistName", "Queen").put("collectionName", "G"), byteArrayOf(1)))
        itunes.stop()
        lyrics.stop()
        writeMp3(File(music, "g.mp3"), 61, "Gamma", "Queen")

        val gamma = scan().single()
        assertEquals("Gamma|Queen|未知专辑", gamma.tags())
        assertNull(gamma.coverPath)
        assertNull(gamma.lyricsPath)
        // list() is null when the folder was never created, and that counts as 0.
        assertEquals(0, File(app.filesDir, "covers").list()?.size ?: 0)
        assertEquals(0, File(app.filesDir, "lyrics").list()?.size ?: 0)
    }
}
