package app.metadata

import app.work.CoverArtLoader
import app.work.ItunesSearch
import app.work.ResultContinuation
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.scanner.ItunesInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The iTunes Search client: searches, cover downloads, and a throttle that lets at most
 * [requestsPerMinute] searches start in any 60 s.
 */
class MetadataProvider(private val requestsPerMinute: Int) {
    private val mutex = Mutex()
    private val recentRequests = ArrayDeque<Long>()

    suspend fun searchItunes(term: String): List<ItunesInfo> = ItunesSearch(term, this).search()

    suspend fun downloadArtwork(app: MusicApp, songId: Long, url: String): Pair<String?, String?> =
        CoverArtLoader(app, songId, url).load()

    /** Waits until a request may start, then counts it. */
    suspend fun awaitTurn() = mutex.withLock {
        while (true) {
            val now = System.currentTimeMillis()
            while (recentRequests.isNotEmpty() && now - recentRequests.first() >= 60_000L) recentRequests.removeFirst()
            if (recentRequests.size < requestsPerMinute) break
            delay(recentRequests.first() + 60_000L - now)
        }
        takeTurn()
    }

    private fun takeTurn() {
        recentRequests.addLast(System.currentTimeMillis())
    }

    companion object {
        /** Re-entry of awaitTurn after its wait ([ResultContinuation]): the turn is taken. */
        @JvmStatic
        fun resume(owner: MetadataProvider, frame: ResultContinuation): Any {
            owner.takeTurn()
            return Unit
        }
    }
}

/** The cover search's iTunes lookup (CoverSearcher). */
suspend fun searchItunes(query: String, provider: MetadataProvider): List<ItunesInfo> = provider.searchItunes(query)
