/*
 * Re-invokes MediaUtils.StatusText with the stored text and color, the given composer, and changed
 * ORed with 1 via L.q_2.T.
 */
package screen

import app.media.MediaUtils

/** Restart block of MediaUtils.StatusText. */
class StatusTextRecompose(private val text: String, private val changed: Int, private val color: Long) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = MediaUtils.StatusText(text, color, composer as L.l_2, L.q_2.T(changed or 1))
}
