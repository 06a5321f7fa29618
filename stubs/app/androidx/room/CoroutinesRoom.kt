// Stand-in for androidx.room.CoroutinesRoom (room-ktx) under the shortened names SongDao_Impl calls:
// c = execute (a write, run off the caller's thread), b = execute a one-shot query, a = createFlow (a
// query that runs again whenever a table it reads is written).
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R =
        withContext(Dispatchers.IO) { callable.call() }

    /** The signal is not handed to the query (the DAO does not pass it on), so it is not used. */
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        withContext(Dispatchers.IO) { callable.call() }

    @JvmStatic
    fun <R> a(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { changes.trySend(Unit) }
        db.addObserver(tables, observer)
        try {
            changes.trySend(Unit)
            for (change in changes) {
                emit(withContext(Dispatchers.IO) { callable.call() })
            }
        } finally {
            db.removeObserver(observer)
        }
    }
}
