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
     * This constructor fixes kind to 1 and requires observer to be a kotlin Lambda, or the cast throws.
     */
    constructor(observer: Function2<Any?, Any?, Any?>) : this(1, observer as kotlin.jvm.internal.Lambda<*>)

    override fun onVisibilityChanged(visibility: Int) {
        (value as FullscreenVideoActivity).closeButton.visibility = visibility
    }
}
