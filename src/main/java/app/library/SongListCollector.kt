/*
 * A flow collector whose handling is chosen by kind. For each kind, owner is cast to the type that
 * case expects, so a mismatched owner fails on the first emission.
 */
package app.library

import O2.o_2
import app.metadata.PlayerViewModel
import com.synetec.musicli.data.Song
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import s0.w0_2

class SongListCollector(val kind: Int, val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The whole list replaces songs, and its size becomes the scanned count.
            0 -> { val songs = value as List<*>; val vm = owner as LibraryViewModel; vm.songs.value = songs as List<Any>; vm.scannedCount.value = songs.size }
            // Null values are skipped, and a song's duration is written to durationFlow.
            1 -> { if (value != null) { val vm = owner as PlayerViewModel; vm.durationFlow.value = (value as Song).duration } }
            2 -> { value as List<*>; (owner as o_2).q(0, 0) }
            // The emitted number is converted to Float before it is handed on.
            3 -> (owner as w0_2).e.h((value as Number).toFloat())
            // The collector keeps the value in the ref and then throws, so collection ends at the
            // first emission with that value retained.
            4 -> { (owner as Ref.ObjectRef<Any?>).element = value; throw u2.a_2(this) }
            else -> { if (value != null) (owner as FlowCollector<Any>).emit(value) }
        }
    }
}
