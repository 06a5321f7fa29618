/*
 * Draws the top-bar actions unless hidden. First comes a button bound to the search toggle, then a
 * box holding a menu button and a dropdown driven by expandedState, with titleState and countState
 * passed on to MenuContent. Each callback lookup sits between W with its own key and r(false),
 * reads a stored value with M() and stores a new one with i0 only when needed.
 */
package app.ui.playlist

import J.F0_2
import L.C0_2
import L.b0_2
import L.l_2
import L.p_2
import androidx.compose.runtime.MutableState
import app.playlist2.MusicViewModel
import app.playlist.StateUpdateAction
import app.ui.menu.MenuContent
import p0.Y_2
import u.Z_2

class TopBarContent(
    val hidden: Boolean,
    val viewModel: MusicViewModel,
    val expandedState: b0_2<*>,
    val titleState: b0_2<*>,
    val countState: b0_2<*>
) : Function3<Z_2, l_2, Int, Unit> {
    override fun invoke(p1: Z_2, p2: l_2, p3: Int) {

        // When hidden is true and the bit test fails, nothing is drawn.
        if (p3 and 17 == 16 && (p2 as p_2).E()) {
            (p2 as p_2).R()
        } else if (!hidden) {
            val composer = p2 as p_2
            composer.W(-1832520742)
            val viewModelChanged = composer.h(viewModel)
            var toggleAction = composer.M()
            val empty = L.k_2.a
            if (viewModelChanged || toggleAction === empty) {
                // Index 3 flips viewModel.searchVisible. It is rebuilt only when h reports a
                // changed viewModel or nothing is stored yet.
                toggleAction = PlaylistActionCallback(viewModel, 3)
                composer.i0(toggleAction)
            }
            composer.r(false)
            F0_2.h(toggleAction as Function0<Unit>, null, false, null, null, PlaylistLambdaCache.searchIconSlot, composer, 196608, 30)

            // Box node holding the menu button and its dropdown
            composer.W(733328855)
            val modifier = X.o_2.a
            val measurePolicy = u.p_2.c(X.c_2.e, false, composer)
            composer.W(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val constructor = r0.j_2.b
            val skippableUpdate = Y_2.i(modifier)
            composer.Z()
            // composer.O chooses between m(constructor) and l0() before measurePolicy and localMap
            // are applied.
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            L.q_2.R(composer, r0.j_2.g, measurePolicy)
            L.q_2.R(composer, r0.j_2.f, localMap)
            val setCompositeKeyHash = r0.j_2.j
            // The hash setter runs when O is true or the stored value differs from
            // compositeKeyHash.
            if (composer.O || composer.M() != compositeKeyHash) {
                kotlin.jvm.internal.k_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            kotlin.jvm.internal.k_2.k(0, skippableUpdate, C0_2(composer), composer, 2058660585)

            composer.W(128705870)
            var openMenu = composer.M()
            // Only emptiness is checked here, so openMenu (and dismissMenu below) is built once
            // and keeps the first expandedState, even if a later call passes a different one.
            if (openMenu === empty) {
                openMenu = StateUpdateAction(expandedState as MutableState<Boolean>, 4)
                composer.i0(openMenu)
            }
            composer.r(false)
            F0_2.h(openMenu as Function0<Unit>, null, false, null, null, PlaylistLambdaCache.moreIconSlot, composer, 196614, 30)
            // The cast throws if expandedState holds anything other than a Boolean.
            val isExpanded = expandedState.value as Boolean
            composer.W(128714415)
            var dismissMenu = composer.M()
            if (dismissMenu === empty) {
                dismissMenu = StateUpdateAction(expandedState as MutableState<Boolean>, 5)
                composer.i0(dismissMenu)
            }
            composer.r(false)
            // The dropdown gets the current flag and the dismiss callback, plus content wrapped by
            // T.f_2.b under key -2035695124 from a MenuContent built with index 2.
            F0_2.c(
                isExpanded,
                dismissMenu as Function0<Unit>,
                null,
                0L,
                null,
                null,
                T.f_2.b(composer, -2035695124, MenuContent(expandedState, titleState, countState, 2)),
                composer,
                1572912
            )
            // Runs last, after the dropdown, with the fixed flags false, true, false, false.
            kotlin.jvm.internal.k_2.m(composer, false, true, false, false)
        }
    }
}
