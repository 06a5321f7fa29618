/*
 * Renders one entry of a lazy list, with the type chosen by kind. Kind 0 reads items[index] as a
 * CoverSearchResult, kind 1 as a LyricsSearchResult, and any other value as a Song. Each branch
 * first merges changedArg with checks on the scope and index to decide whether the entry can be
 * skipped. It then builds or reuses a click action and passes it to the row call. Cover and lyrics
 * rows need a PlayerViewModel and a Function0 callback, wrapped in ResultClickAction with modes 1
 * and 2. Song rows need a MusicViewModel and a b0_2 callback wrapped in SongListAction, and they
 * are drawn by SongItem followed by F0_2.g.
 */
package ui.player

import J.F0_2
import J.h1_2
import J.s0_2
import J.u0_2
import L.b0_2
import app.metadata.PlayerViewModel
import app.playlist2.MusicViewModel
import app.playlist.SearchResultSelectAction as ResultClickAction
import app.ui.playlist.NoOpAction
import app.ui.playlist.SongItem
import app.ui.playlist.SongListAction
import com.synetec.musicli.data.Song
import com.synetec.musicli.lyrics.LyricsSearchResult
import com.synetec.musicli.player.CoverSearchResult

/**
 * viewModel and callback are typed loosely. The types they need depend on kind, and a mismatch
 * only shows up when the casts inside invoke throw.
 */
class SearchResultItemContent(
    val items: List<*>,
    val viewModel: androidx.lifecycle.ViewModel,
    val callback: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * indexArg and changedArg must be Numbers, and index must lie within items. Otherwise the cast
     * or the list access throws.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemsScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as L.l_2
                val changed = (changedArg as Number).toInt()
                var flagged = changed
                // If the caller set no bits in the 0xe range, 4 or 2 is added depending on
                // f(itemsScope). Likewise, 32 or 16 is added depending on d(index) when the 0x70
                // range is empty.
                if ((changed and 0xe) == 0) {
                    flagged = (if ((composer as L.p_2).f(itemsScope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    flagged = flagged or if ((composer as L.p_2).d(index)) 32 else 16
                }
                // Skips the item when neither the scope nor the index changed.
                if ((flagged and 0x2db) == 146 && (composer as L.p_2).E()) {
                    // Worked example: changed 128 with both checks false gives 128|2|16 = 146, and
                    // 146 and 0x2db is 146, so E() alone decides. If f(itemsScope) is true
                    // instead, 128|4|16 = 148 masks to 144, the test fails and the row is built.
                    composer.R()
                } else {
                    // The cast throws when kind 0 is used with a list that holds other types.
                    val result = items[index] as CoverSearchResult
                    val composerImpl = composer as L.p_2
                    composerImpl.W(-1696001456)
                    val modifier = X.o_2.a
                    composerImpl.W(-608870346)
                    val viewModelRef = viewModel as PlayerViewModel
                    // The three checks run with a non-short-circuit or. A new ResultClickAction is
                    // built only when one of them reports a change or when M() returns the L.k_2.a
                    // marker.
                    val firstRequiresClear = composerImpl.h(viewModelRef) or composerImpl.f(result)
                    val firstCallback = callback as Function0<Any?>
                    val requiresUpdate = firstRequiresClear or composerImpl.f(firstCallback)
                    var firstClickAction: Any? = composerImpl.M()
                    if (requiresUpdate || firstClickAction === L.k_2.a) {
                        // The mode is 1 here and 2 in the lyrics branch. That mode is the only
                        // difference between the two click actions.
                        firstClickAction = ResultClickAction(viewModelRef, result, firstCallback, 1)
                        composerImpl.i0(firstClickAction)
                    }
                    val action = firstClickAction as Function0<Any?>
                    composerImpl.r(false)
                    // clickable wraps the base modifier with action. false and 7 are fixed
                    // arguments to a_2.e.
                    val clickable = androidx.compose.foundation.a_2.e(modifier, false, action, 7)

                    // Three slots of h1_2.a receive CoverResultLambda with 0, 1 and 2, and each is
                    // wrapped by T.f_2.b under its own fixed key. The flag values 27654 and 484
                    // belong to this slot layout.
                    h1_2.a(
                        T.f_2.b(composerImpl, 1611915994, CoverResultLambda(result, 0)),
                        clickable,
                        null,
                        T.f_2.b(composerImpl, -1880416611, CoverResultLambda(result, 1)),
                        T.f_2.b(composerImpl, -1612871714, CoverResultLambda(result, 2)),
                        null,
                        null,
                        0.0f,
                        0.0f,
                        composerImpl,
                        27654,
                        484
                    )
                    composerImpl.r(false)
                }
            }

            1 -> {
                val itemsScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as L.l_2
                val changed = (changedArg as Number).toInt()
                var flagged = changed
                if ((changed and 0xe) == 0) {
                    flagged = (if ((composer as L.p_2).f(itemsScope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    flagged = flagged or if ((composer as L.p_2).d(index)) 32 else 16
                }
                if ((flagged and 0x2db) == 146 && (composer as L.p_2).E()) {
                    composer.R()
                } else {
                    // The same skip check as kind 0 guards this branch. Here items must hold
                    // LyricsSearchResult values.
                    val result = items[index] as LyricsSearchResult
                    val composerImpl = composer as L.p_2
                    composerImpl.W(740850185)
                    val modifier = X.o_2.a
                    composerImpl.W(1132321040)
                    val viewModelRef = viewModel as PlayerViewModel
                    val secondRequiresClear = composerImpl.h(viewModelRef) or composerImpl.f(result)
                    val secondCallback = callback as Function0<Any?>
                    val requiresUpdate = secondRequiresClear or composerImpl.f(secondCallback)
                    var secondClickAction: Any? = composerImpl.M()
                    if (requiresUpdate || secondClickAction === L.k_2.a) {
                        secondClickAction = ResultClickAction(viewModelRef, result, secondCallback, 2)
                        composerImpl.i0(secondClickAction)
                    }
                    val action = secondClickAction as Function0<Any?>
                    composerImpl.r(false)
                    val clickable = androidx.compose.foundation.a_2.e(modifier, false, action, 7)

                    // Only two LyricsResultLambda slots are filled. The fifth argument is null
                    // where the cover row passes its third lambda, and the flags are 3078 and 500
                    // instead.
                    h1_2.a(
                        T.f_2.b(composerImpl, -1759022855, LyricsResultLambda(result, 0)),
                        clickable,
                        null,
                        T.f_2.b(composerImpl, -551880106, LyricsResultLambda(result, 1)),
                        null,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        composerImpl,
                        3078,
                        500
                    )
                    composerImpl.r(false)
                }
            }

            else -> {
                val itemsScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as L.l_2
                val changed = (changedArg as Number).toInt()
                var flagged = changed
                if ((changed and 0xe) == 0) {
                    flagged = (if ((composer as L.p_2).f(itemsScope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    flagged = flagged or if ((composer as L.p_2).d(index)) 32 else 16
                }
                if ((flagged and 0x2db) == 146 && (composer as L.p_2).E()) {
                    composer.R()
                } else {
                    // items must hold Song values for this branch.
                    val song = items[index] as Song
                    val composerImpl = composer as L.p_2
                    composerImpl.W(-1786191004)
                    val modifier = X.o_2.a

                    composerImpl.W(-334708260)
                    // The favourite action has no dependency checks. NoOpAction.INSTANCE is passed
                    // to i0 only when M() returns the L.k_2.a marker; otherwise the value M()
                    // returned is used.
                    var onFavoriteClick: Any? = composerImpl.M()
                    val empty = L.k_2.a
                    if (onFavoriteClick === empty) {
                        onFavoriteClick = NoOpAction.INSTANCE
                        composerImpl.i0(onFavoriteClick)
                    }
                    val favoriteAction = onFavoriteClick as Function0<Any?>
                    composerImpl.r(false)

                    composerImpl.W(-334707383)
                    val songViewModelRef = viewModel as MusicViewModel
                    val songRequiresClear = composerImpl.h(songViewModelRef) or composerImpl.f(song)
                    // Song rows need a b0_2 callback, not the Function0 used by the other two kinds;
                    // a callback of another type throws here.
                    val songCallback = callback as b0_2<*>
                    val requiresUpdate = songRequiresClear or composerImpl.f(songCallback)
                    var songClickAction: Any? = composerImpl.M()
                    if (requiresUpdate || songClickAction === empty) {
                        // SongListAction is built with mode 1 only when the view model, song or
                        // callback check reports a change, or when M() returns the marker.
                        songClickAction = SongListAction(songViewModelRef, song, songCallback, 1)
                        composerImpl.i0(songClickAction)
                    }
                    val action = songClickAction as Function0<Any?>
                    composerImpl.r(false)

                    // SongItem receives false as its second argument, plus both the favourite
                    // action and the click action built above.
                    SongItem(song, false, modifier, favoriteAction, action, composerImpl, 3504)
                    // After each song row, F0_2.g is called with a_2.i(modifier, 16f, 0.0f, 2). It
                    // also receives the result of d0.r_2.b applied to the B field of the s0_2 from
                    // k(u0_2.a) and 0.5f.
                    F0_2.g(
                        androidx.compose.foundation.layout.a_2.i(modifier, 16f, 0.0f, 2),
                        0.0f,
                        d0.r_2.b((composerImpl.k(u0_2.a) as s0_2).B, 0.5f),
                        composerImpl,
                        6,
                        2
                    )
                    composerImpl.r(false)
                }
            }
        }
        // Every kind returns Unit, including the skipped path.
        return Unit
    }
}
