package ui.player

import androidx.media3.ui.PlayerView
import com.synetec.musicli.player.ui.FullscreenVideoActivity

/**
 * One class serves many callback interfaces; kind and the type of value decide which methods
 * apply. A method called when value holds another type throws ClassCastException.
 */
class ListenerAdapter(val kind: Int, val value: Any?) :
    PlayerView.ControllerVisibilityListener {

    /**
     * This constructor fixes kind to 1 and requires observer to be an n_2, or the cast throws.
     */
    constructor(observer: h2.e_2) : this(1, observer as kotlin.jvm.internal.n_2)

    override fun onVisibilityChanged(visibility: Int) {
        (value as FullscreenVideoActivity).closeButton.visibility = visibility
    }
}
