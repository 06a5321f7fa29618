package app.playlist

import app.work.MediaType

/** The scan buttons' click: kinds 0 and 2 ask to add music, 1 and 3 to add videos. */
class CallbackAction(private val code: Int, private val callback: (MediaType) -> Unit) : () -> Unit {
    override fun invoke() = callback(if (code % 2 == 0) MediaType.AUDIO else MediaType.VIDEO)
}
