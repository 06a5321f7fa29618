/*
 * Builds one song row. It unpacks four untyped arguments and, unless the bit test on p4 leads to
 * R(), prepares two callbacks and passes them to SongItem with a modifier built from dragState.
 * Each callback is read with M(). It is rebuilt and stored with i0 when its inputs changed or the
 * read returned L.k_2.a, which keeps a callback across calls with the same inputs.
 */
package app.ui.playlist

import L.b0_2
import L.l_2
import L.p_2
import O2.o_2
import app.playlist2.MusicViewModel
import com.synetec.musicli.data.Song
import u.s_2

class SongItemContent(
    val song: Song,
    val dragState: o_2,
    val viewModel: MusicViewModel,
    val songsState: b0_2<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        // These casts throw ClassCastException if the caller passes other types. o4 may be any
        // Number and is narrowed with toInt.
        o1 as s_2
        o2 as Boolean
        val p3 = o3 as l_2
        val p4 = (o4 as Number).toInt()

        // Mask 129 needs bit 7 set and bit 0 clear. p4 = 128 reaches E(), while 129 or 0 go
        // straight to building the row.
        if (p4 and 129 == 128 && (p3 as p_2).E()) {
            (p3 as p_2).R()
        } else {
            val modifier = k0.c_2.w(dragState)
            val composer = p3 as p_2
            composer.W(2126113766)
            val viewModelChanged = composer.h(viewModel)
            // Boolean `or` does not short-circuit, so h(viewModel) and f(song) both run on every
            // call.
            val clickChanged = viewModelChanged or composer.f(song)
            var onRemove = composer.M()
            val empty = L.k_2.a
            if (clickChanged || onRemove === empty) {
                onRemove = PlaylistSongAction(viewModel, song, 0)
                composer.i0(onRemove)
            }
            composer.r(false)
            composer.W(2126116112)
            // Also depends on songsState, so a new songsState rebuilds this callback but not
            // onRemove.
            val stateChanged = composer.h(viewModel) or composer.f(song) or composer.f(songsState)
            var onPlay = composer.M()
            if (stateChanged || onPlay === empty) {
                onPlay = SongListAction(viewModel, song, songsState, 0)
                composer.i0(onPlay)
            }
            composer.r(false)
            // The second argument is always true, and 48 is passed as the final int.
            SongItem(song, true, modifier, onRemove as Function0<Unit>, onPlay as Function0<Unit>, composer, 48)
        }
        return Unit
    }
}
