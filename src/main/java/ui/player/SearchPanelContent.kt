/*
 * Builds a search panel whose steps are picked by kind: a column holding two l2_2.a inputs, one
 * bound to query and onQueryChange and one to secondaryText and onSecondaryTextChange, with
 * spacers between them, and then exactly one status area. While loading is true the status area is
 * a row with an s2_2.a element and a fixed text. Otherwise an empty results list shows a fixed
 * message, and a non-empty one is handed to v.k_2.a as a SearchResultsContent built from results,
 * viewModel and onResultClick. Kind 0 and every other kind run the same steps. They differ only in
 * label lambdas, group keys, the empty-list text, one layout number and the mode passed to
 * SearchResultsContent.
 */
package ui.player

import J.l2_2
import J.m4
import J.s0_2
import J.s2_2
import J.u0_2
import L.C0_2
import L.m0_2
import androidx.compose.foundation.layout.FillElement
import app.metadata.PlayerViewModel
import p0.Y_2

class SearchPanelContent(
    val query: String,
    val onQueryChange: Function1<Any?, Any?>,
    val secondaryText: String,
    val onSecondaryTextChange: Function1<Any?, Any?>,
    val loading: Boolean,
    val results: List<*>,
    val viewModel: PlayerViewModel,
    val onResultClick: Function0<Any?>,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Always returns Unit. composerArg must be an L.l_2 that is also an L.p_2, and changedArg must
     * be a Number, or the casts throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Kind 0 takes the first branch. Any other value, not only 1, takes the second branch.
        when (kind) {
            0 -> {
                val composer = composerArg as L.l_2
                // Only the low two bits of changedArg count here. With changedArg 2, 2 and 3 gives
                // 2, and if E() returns true, R() is the only call made. With 0 or 1 the whole
                // column is built.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as L.p_2).E()) {
                    composer.R()
                } else {
                    val composerImpl = composer as L.p_2
                    // The integer keys passed to W here and below are fixed constants. Changing
                    // them, or reordering these calls, changes the sequence of calls the composer
                    // receives on every invocation.
                    composerImpl.W(-483455358)
                    val modifier = X.o_2.a
                    val columnPolicy: p0.J_2 = u.w_2.a(u.l_2.c, X.c_2.n, composerImpl)
                    composerImpl.W(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap: m0_2 = composerImpl.n()
                    val nodeFactory: r0.i_2 = r0.j_2.b
                    val columnContent: T.a_2 = Y_2.i(modifier)
                    composerImpl.Z()
                    // Exactly one of m(nodeFactory) or l0() runs, chosen by composerImpl.O. It
                    // runs before the measure policy and local map are set.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy: r0.h = r0.j_2.g
                    L.q_2.R(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocalMap: r0.h = r0.j_2.f
                    L.q_2.R(composerImpl, setLocalMap, localMap)
                    val setKeyHash: r0.h = r0.j_2.j
                    // The key hash is written through setKeyHash only when O is true or when the
                    // value read by M() differs from compositeKeyHash. An unchanged hash skips the
                    // write.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        kotlin.jvm.internal.k_2.j(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    kotlin.jvm.internal.k_2.k(0, columnContent, C0_2(composerImpl), composerImpl, 2058660585)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val queryLabel: T.a_2 = SearchResultComposables.songNameLambda
                    // The first input shows query, sends edits to onQueryChange and uses
                    // queryLabel. The trailing integers 1573248, 12582912, 0 and 8257464 go
                    // unchanged to l2_2.a and must stay in step with its argument list.
                    l2_2.a(
                        query, onQueryChange, fillWidth, false, false, null, queryLabel, null, null, null, null,
                        null, null, false, null, null, null, true, 0, 0, null, null, null, composerImpl, 1573248,
                        12582912, 0, 8257464
                    )
                    // spacing (8f) is shared. It is the gap after the first input and also the gap
                    // after the s2_2.a element in the loading row.
                    val spacing = 8f
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    // The second input mirrors the first, using secondaryText,
                    // onSecondaryTextChange and its own label lambda. It is followed by a 16f gap
                    // before the status area.
                    val secondaryLabel: T.a_2 = SearchResultComposables.singerLambda
                    l2_2.a(
                        secondaryText, onSecondaryTextChange, fillWidth, false, false, null, secondaryLabel, null,
                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composerImpl, 1573248, 12582912, 0, 8257464
                    )
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    // loading is tested before results. While it is true the results list is
                    // ignored even when it is non-empty, so only one of the three outcomes runs.
                    if (loading) {
                        composerImpl.W(-1735189656)
                        val rowArrangement: u.e_2 = u.l_2.e
                        composerImpl.W(693286680)
                        val rowPolicy: p0.J_2 = u.Y_2.a(rowArrangement, X.c_2.k, composerImpl)
                        composerImpl.W(-1323940314)
                        val rowKeyHash = composerImpl.P
                        val rowLocalMap: m0_2 = composerImpl.n()
                        val rowContent: T.a_2 = Y_2.i(fillWidth)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        L.q_2.R(composerImpl, setMeasurePolicy, rowPolicy)
                        L.q_2.R(composerImpl, setLocalMap, rowLocalMap)
                        if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                            kotlin.jvm.internal.k_2.j(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        kotlin.jvm.internal.k_2.k(0, rowContent, C0_2(composerImpl), composerImpl, 2058660585)
                        s2_2.a(
                            androidx.compose.foundation.layout.c_2.l(modifier, 24f), 0L, 0.0f, 0L, 0,
                            composerImpl, 6, 30
                        )
                        d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
                        // The status text is a fixed string literal. It does not depend on query
                        // or results.
                        m4.b(
                            "\u641c\u7d22\u4e2d...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 6, 0, 131070
                        )
                        // This closes the row opened above before r(false) ends the loading group,
                        // so the status area stays nested inside the column.
                        kotlin.jvm.internal.k_2.m(composerImpl, false, true, false, false)
                        composerImpl.r(false)
                    } else {
                        val resultList = results
                        // An empty results list gets a fixed message instead of an empty list. It
                        // is passed fillWidth, the s field of the s0_2 returned by k(u0_2.a), and
                        // K0.i_2(3).
                        if (resultList.isEmpty()) {
                            composerImpl.W(-1734763685)
                            m4.b(
                                "\u672a\u627e\u5230\u5c01\u9762", fillWidth,
                                (composerImpl.k(u0_2.a) as s0_2).s, 0L, null, null, null, 0L, null,
                                K0.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 130552
                            )
                            composerImpl.r(false)
                        } else {
                            composerImpl.W(-1734409076)
                            // The list modifier passes 0.0f and 250f to c_2.g. The other kind
                            // passes 200f at the same place, and that is the only layout number
                            // that differs between the two kinds.
                            val listModifier = androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, 250f, 1)
                            composerImpl.W(2022263671)
                            // requiresUpdate joins three checks, one each on resultList, viewModel
                            // and onResultClick, with a non-short-circuit or. All three calls
                            // therefore run on every pass, always in this order.
                            val resultsChanged = composerImpl.h(resultList)
                            val viewModelRef = viewModel
                            val viewModelChanged = resultsChanged or composerImpl.h(viewModelRef)
                            val onResultClickRef = onResultClick
                            val requiresUpdate = viewModelChanged or composerImpl.f(onResultClickRef)
                            // The value read by M() is reused as the list content. It is replaced
                            // when any of the three checks reports a change or when it is the
                            // L.k_2.a marker. In that case a new SearchResultsContent with mode 0
                            // is built and passed to i0.
                            var listContent: Any? = composerImpl.M()
                            if (requiresUpdate || listContent === L.k_2.a) {
                                listContent = SearchResultsContent(resultList, viewModelRef, onResultClickRef, 0)
                                composerImpl.i0(listContent)
                            }
                            // The cast throws if M() returned something other than a Function1.
                            val content = listContent as Function1<Any?, Any?>
                            composerImpl.r(false)
                            // v.k_2.a receives listModifier and content. The values 6 and 254 are
                            // fixed flag arguments.
                            v.k_2.a(listModifier, null, null, false, null, null, null, false, content, composerImpl, 6, 254)
                            composerImpl.r(false)
                        }
                    }
                    // This closes the column opened at the start of the branch, and it runs after
                    // every status outcome.
                    kotlin.jvm.internal.k_2.m(composerImpl, false, true, false, false)
                }
            }
            else -> {
                // This branch repeats the kind 0 sequence step for step. An edit to one branch
                // usually needs the same edit here, or the two modes drift apart.
                val composer = composerArg as L.l_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as L.p_2).E()) {
                    composer.R()
                } else {
                    val composerImpl = composer as L.p_2
                    composerImpl.W(-483455358)
                    val modifier = X.o_2.a
                    val columnPolicy: p0.J_2 = u.w_2.a(u.l_2.c, X.c_2.n, composerImpl)
                    composerImpl.W(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap: m0_2 = composerImpl.n()
                    val nodeFactory: r0.i_2 = r0.j_2.b
                    val columnContent: T.a_2 = Y_2.i(modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy: r0.h = r0.j_2.g
                    L.q_2.R(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocalMap: r0.h = r0.j_2.f
                    L.q_2.R(composerImpl, setLocalMap, localMap)
                    val setKeyHash: r0.h = r0.j_2.j
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        kotlin.jvm.internal.k_2.j(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    kotlin.jvm.internal.k_2.k(0, columnContent, C0_2(composerImpl), composerImpl, 2058660585)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // Both input labels come from PlaylistComposables here, instead of
                    // SearchResultComposables.
                    val queryLabel: T.a_2 = PlaylistComposables.songTitleAltLambda
                    l2_2.a(
                        query, onQueryChange, fillWidth, false, false, null, queryLabel, null, null, null, null,
                        null, null, false, null, null, null, true, 0, 0, null, null, null, composerImpl, 1573248,
                        12582912, 0, 8257464
                    )
                    val spacing = 8f
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    val secondaryLabel: T.a_2 = PlaylistComposables.singerAltLambda
                    l2_2.a(
                        secondaryText, onSecondaryTextChange, fillWidth, false, false, null, secondaryLabel, null,
                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composerImpl, 1573248, 12582912, 0, 8257464
                    )
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 16f))
                    if (loading) {
                        // The three outcome groups in this branch use keys 1123796719, 1124221729
                        // and 1124561861. These differ from the keys kind 0 uses at the same
                        // places.
                        composerImpl.W(1123796719)
                        val rowArrangement: u.e_2 = u.l_2.e
                        composerImpl.W(693286680)
                        val rowPolicy: p0.J_2 = u.Y_2.a(rowArrangement, X.c_2.k, composerImpl)
                        composerImpl.W(-1323940314)
                        val rowKeyHash = composerImpl.P
                        val rowLocalMap: m0_2 = composerImpl.n()
                        val rowContent: T.a_2 = Y_2.i(fillWidth)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        L.q_2.R(composerImpl, setMeasurePolicy, rowPolicy)
                        L.q_2.R(composerImpl, setLocalMap, rowLocalMap)
                        if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                            kotlin.jvm.internal.k_2.j(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        kotlin.jvm.internal.k_2.k(0, rowContent, C0_2(composerImpl), composerImpl, 2058660585)
                        s2_2.a(
                            androidx.compose.foundation.layout.c_2.l(modifier, 24f), 0L, 0.0f, 0L, 0,
                            composerImpl, 6, 30
                        )
                        d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
                        m4.b(
                            "\u641c\u7d22\u4e2d...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 6, 0, 131070
                        )
                        kotlin.jvm.internal.k_2.m(composerImpl, false, true, false, false)
                        composerImpl.r(false)
                    } else {
                        val resultList = results
                        if (resultList.isEmpty()) {
                            composerImpl.W(1124221729)
                            // The empty-list message is a different fixed string from the one in
                            // kind 0.
                            m4.b(
                                "\u672a\u627e\u5230\u6b4c\u8bcd", fillWidth,
                                (composerImpl.k(u0_2.a) as s0_2).s, 0L, null, null, null, 0L, null,
                                K0.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 130552
                            )
                            composerImpl.r(false)
                        } else {
                            composerImpl.W(1124561861)
                            // The value is 200f here, against 250f in kind 0.
                            val listModifier = androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, 200f, 1)
                            composerImpl.W(36278558)
                            val resultsChanged = composerImpl.h(resultList)
                            val viewModelRef = viewModel
                            val viewModelChanged = resultsChanged or composerImpl.h(viewModelRef)
                            val onResultClickRef = onResultClick
                            val requiresUpdate = viewModelChanged or composerImpl.f(onResultClickRef)
                            var listContent: Any? = composerImpl.M()
                            if (requiresUpdate || listContent === L.k_2.a) {
                                // Mode 1 is passed to SearchResultsContent here, against mode 0 in
                                // the first branch.
                                listContent = SearchResultsContent(resultList, viewModelRef, onResultClickRef, 1)
                                composerImpl.i0(listContent)
                            }
                            val content = listContent as Function1<Any?, Any?>
                            composerImpl.r(false)
                            v.k_2.a(listModifier, null, null, false, null, null, null, false, content, composerImpl, 6, 254)
                            composerImpl.r(false)
                        }
                    }
                    kotlin.jvm.internal.k_2.m(composerImpl, false, true, false, false)
                }
            }
        }
        // No branch yields a value, so callers always get Unit.
        return Unit
    }
}
