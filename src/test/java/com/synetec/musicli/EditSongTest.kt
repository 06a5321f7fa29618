/*
 * Edits a song's title, artist and album through the library row's dialog and checks three places:
 * the repository row, the file's tags read back with jaudiotagger, and the player's current song.
 * Fake iTunes and lyrics servers answer the cover and lyrics lookups the test expects after an
 * edit. Both servers are stopped after each test.
 */
package com.synetec.musicli

import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import java.io.File
import kotlinx.coroutines.runBlocking
import launcher.storageVolume
import launcher.writeMp3
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.ItunesServer
import servers.LyricsServer

/** Editing a song's tags from its library row (更多, 编辑), as a person does it. */
@RunWith(RobolectricTestRunner::class)
class EditSongTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val repository = app.container.songRepository
    private val itunes = ItunesServer()
    private val lyrics = LyricsServer()
    private val music = File(storageVolume(), "Music")

    @After
    fun stopServers() {
        itunes.stop()
        lyrics.stop()
    }

    /**
     * Puts one song with Old tags in the library, pointing at the given file whatever that file
     * holds, and opens the library.
     */
    private fun library(file: File): Phone {
        runBlocking { repository.syncSongs(listOf(Song(path = file.path, title = "Old", artist = "Old Artist", album = "Old Album")), MediaType.AUDIO) }
        return Phone().apply { tap("音乐库") }
    }

    /**
     * single fails the test if the repository holds more or fewer than one song.
     */
    private fun row(): Song = runBlocking { repository.getAllSongsOnce().single() }

    private fun File.tags() = AudioFileIO.read(this).tag.let { "${it.getFirst(FieldKey.TITLE)}|${it.getFirst(FieldKey.ARTIST)}|${it.getFirst(FieldKey.ALBUM)}" }

    /** Opens the edit dialog, types the tags, sets 同步写回文件标签 and presses 确定; waits for the save. */
    private fun Phone.edit(title: String, artist: String, album: String, writeTags: Boolean, open: Boolean = true, until: (Song) -> Boolean) {
        if (open) {
            tap("更多")
            tap("编辑")
        }
        type("标题", title)
        type("歌手", artist)
        type("专辑", album)
        @Suppress("UNCHECKED_CAST")
        (nodes().single { it.callbacks.containsKey("onCheckedChange") }.callbacks["onCheckedChange"] as (Boolean) -> Any?)(writeTags)
        settle()
        tap("确定")
        repeat(200) { if (until(row())) return else settle() }
        throw AssertionError("not saved: ${row()}")
    }

    @Test
    fun editedTagsShowInTheLibraryGoIntoTheFileWhenAskedAndFetchCoverAndLyrics() {
        val cover = byteArrayOf(7, 7, 7)
        itunes.tracks.add(ItunesServer.Track(JSONObject().put("trackName", "Gamma").put("artistName", "Queen").put("collectionName", "Hits"), cover))
        lyrics.entries.add(JSONObject().put("trackName", "Gamma").put("artistName", "Queen").put("syncedLyrics", "[00:01.00]第一行"))
        val file = writeMp3(File(music, "old.mp3"), 61, "Old", "Old Artist", "Old Album")
        val phone = library(file)
        // Playing the song first makes it the player's current song, whose cover and lyrics are
        // checked after the edit.
        phone.tap("Old")
        phone.tap("音乐库")

        phone.tap("更多")
        phone.tap("编辑")
        // A title of one space leaves 确定 disabled; the node checked is the one whose child says
        // 确定.
        phone.type("标题", " ")
        assertFalse(phone.nodes().single { n -> n.children.any { it.text == "确定" } }.enabled)
        // The player takes the cover and lyrics after the database has them
        phone.edit("Gamma", "Queen", "Hits", writeTags = true, open = false) {
            it.lyricsPath != null && app.container.getPlayer(app).currentSongFlow.value?.lyricsPath != null
        }
        assertTrue(phone.shows("Gamma") && phone.shows("Queen · Hits"))
        assertEquals("Gamma|Queen|Hits", file.tags())
        val song = row()
        assertArrayEquals(cover, File(song.coverPath!!).readBytes())
        assertEquals("[00:01.00]第一行", File(song.lyricsPath!!).readText())
        val playing = app.container.getPlayer(app).currentSongFlow.value!!
        // All five fields of the playing song must match the saved row, so the player took the
        // edit too.
        assertEquals("Gamma|Queen|Hits ${song.coverPath} ${song.lyricsPath}", "${playing.title}|${playing.artist}|${playing.album} ${playing.coverPath} ${playing.lyricsPath}")

        phone.edit("Delta", "Queen", "Hits", writeTags = false) { it.title == "Delta" }
        assertTrue(phone.shows("Delta"))
        // With the switch off, only the library changes and the file keeps Gamma.
        assertEquals("Gamma|Queen|Hits", file.tags())
    }

    @Test
    fun aFileThatCannotBeWrittenKeepsTheLibraryEdit() {
        // A text file is not readable as audio, yet the edit must still reach the library while
        // the file keeps its text.
        val file = File(music, "broken.mp3").apply { parentFile!!.mkdirs(); writeText("not audio") }
        val phone = library(file)
        phone.edit("New", "Someone", "Somewhere", writeTags = true) { it.title == "New" }
        assertTrue(phone.shows("New"))
        assertEquals("not audio", file.readText())
    }
}
