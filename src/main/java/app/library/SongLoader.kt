/*
 * Suspends while feeding every emitted song list into the view model through collector kind 0.
 */
package app.library

class SongLoader(val owner: LibraryViewModel) {
    suspend fun load() = owner.repository.getAllSongs().collect(SongListCollector(0, owner))
}
