/*
 * Calls the repository built by MusicApp's container, running its suspend calls in runBlocking and
 * taking the first value of the Flow-returning reads. The tests cover how a scan merges into the
 * library, the favourites flow, a playlist from creation to deletion, and grouping by album and
 * artist. Each test adds its own songs with syncSongs before reading them back.
 */
package com.synetec.musicli.data

import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library and playlist jobs, through the repository that MusicApp's container builds. */
@RunWith(RobolectricTestRunner::class)
class SongRepositoryTest {
    private val repository = (RuntimeEnvironment.getApplication() as MusicApp).container.songRepository

    /**
     * Builds a minimal Song; only path, title, artist, album and isVideo are set.
     */
    private fun song(path: String, title: String, artist: String = "歌手", album: String = "专辑", isVideo: Boolean = false) =
        Song(path = path, title = title, artist = artist, album = album, isVideo = isVideo)

    @Test
    fun scanIsMergedIntoTheLibrary() = runBlocking {
        // The video clip is stored first and must still be there after the audio sync below.
        repository.syncSongs(listOf(song("/v/clip.mp4", "Clip", isVideo = true)), MediaType.VIDEO)
        repository.syncSongs(listOf(song("/m/a.mp3", "Alpha"), song("/m/old.mp3", "Old")))
        val alphaId = repository.getAllSongsOnce().single { it.title == "Alpha" }.id

        // Alpha and Gamma each arrive from two paths whose titles differ only in case or
        // surrounding spaces, and Old is missing from this scan.
        val inserted = repository.syncSongs(
            listOf(
                song("/m/a.mp3", "Alpha", album = "新专辑").copy(id3Title = "Alpha (tag)"),
                song("/d/a.mp3", " alpha "),
                song("/m/c.mp3", "Gamma"),
                song("/d/c.mp3", "GAMMA")
            ),
            MediaType.AUDIO
        )

        val library = repository.getAllSongsOnce().associateBy { it.title }
        assertEquals(setOf("Alpha", "Gamma", "Clip"), library.keys)
        val alpha = library.getValue("Alpha")
        // The Alpha row keeps its id but takes the album and tag title from the new scan.
        assertEquals(alphaId, alpha.id)
        assertEquals("新专辑", alpha.album)
        assertEquals("Alpha (tag)", alpha.id3Title)
        // Extra paths are kept after the first, in scan order.
        assertEquals(listOf("/m/a.mp3", "/d/a.mp3"), alpha.getAllPaths())
        // The return value holds only songs new to the library; Old is dropped and Alpha is
        // updated, so only Gamma is returned.
        assertEquals(listOf(library.getValue("Gamma")), inserted)
        assertEquals(listOf("/m/c.mp3", "/d/c.mp3"), inserted.single().getAllPaths())
    }

    @Test
    fun favouriteToggleShowsInTheFavouritesFlow() = runBlocking {
        repository.syncSongs(listOf(song("/m/a.mp3", "Alpha"), song("/m/b.mp3", "Beta")))
        val beta = repository.getAllSongsOnce().single { it.title == "Beta" }
        // An unlimited channel, so the collector never suspends on send.
        val favourites = Channel<List<String>>(Channel.UNLIMITED)
        val collecting = launch { repository.getFavoriteSongs().collect { songs -> favourites.send(songs.map { it.title }) } }
        // Waits at most five seconds, so a missing emission fails the test instead of hanging it.
        suspend fun next() = withTimeout(5_000) { favourites.receive() }

        // The first emission is the current state, before any toggle.
        assertEquals(emptyList<String>(), next())
        repository.toggleFavorite(beta.id, true)
        assertEquals(listOf("Beta"), next())
        repository.toggleFavorite(beta.id, false)
        assertEquals(emptyList<String>(), next())
        // runBlocking waits for its child coroutines, so the collector must be cancelled for the
        // test to finish.
        collecting.cancel()
    }

    @Test
    fun playlistIsCreatedFilledReorderedRenamedAndDeleted() = runBlocking {
        repository.syncSongs(listOf(song("/m/a.mp3", "Alpha"), song("/m/b.mp3", "Beta"), song("/m/c.mp3", "Gamma")))
        // Relies on getAllSongsOnce listing the songs as Alpha, Beta, Gamma.
        val (a, b, c) = repository.getAllSongsOnce().map { it.id }
        val playlistId = repository.createPlaylist("跑步")
        val otherId = repository.createPlaylist("睡前")
        suspend fun titles() = repository.getSongsInPlaylistOnce(playlistId).map { it.title }

        // Songs keep the order they were added in, here Beta, Alpha, Gamma.
        for (id in listOf(b, a, c)) repository.addSongToPlaylist(playlistId, id)
        assertEquals(listOf("Beta", "Alpha", "Gamma"), titles())
        assertEquals(3, repository.getPlaylistSongCount(playlistId).first())

        // Each entry is playlist, song and new position: Gamma at 0, Beta at 1, Alpha at 2.
        repository.updatePlaylistOrder(listOf(c, b, a).mapIndexed { i, id -> PlaylistSong(playlistId, id, i) })
        assertEquals(listOf("Gamma", "Beta", "Alpha"), titles())

        repository.removeSongFromPlaylist(playlistId, b)
        assertEquals(listOf("Gamma", "Alpha"), titles())

        repository.renamePlaylist(playlistId, "晨跑")
        // Renaming keeps the playlist's place in the list.
        assertEquals(listOf("晨跑", "睡前"), repository.getAllPlaylists().first().map { it.name })

        repository.deletePlaylist(playlistId)
        assertNull(repository.getPlaylistById(playlistId))
        // Deleting the playlist also empties its song list.
        assertEquals(emptyList<String>(), titles())
        assertEquals(listOf(otherId), repository.getAllPlaylists().first().map { it.id })
    }

    @Test
    fun songsAreGroupedByAlbumAndArtist() = runBlocking {
        repository.syncSongs(
            listOf(
                song("/m/1.mp3", "Zeta", artist = "B", album = "Two"),
                song("/m/2.mp3", "Eta", artist = "A", album = "One"),
                song("/m/3.mp3", "Beta", artist = "B", album = "One")
            )
        )

        val albums = repository.getSongsGroupedByAlbum().first()
        // Albums come sorted by name and songs by title within each, so Beta by B lists before Eta
        // by A.
        assertEquals(listOf("One" to listOf("Beta", "Eta"), "Two" to listOf("Zeta")), albums.map { it.name to it.songs.map { s -> s.title } })
        val artists = repository.getSongsGroupedByArtist().first()
        assertEquals(listOf("A" to listOf("Eta"), "B" to listOf("Beta", "Zeta")), artists.map { it.name to it.songs.map { s -> s.title } })
    }
}
