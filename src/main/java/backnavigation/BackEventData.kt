/*
 * Reads the touch position, gesture progress and swipe edge of a platform BackEvent through
 * BackEventApi once at construction and keeps them in read-only fields.
 */
package backnavigation

import android.window.BackEvent

internal class BackEventData(backEvent: BackEvent) {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    init {
        val backEventApi = BackEventApi
        val touchX = backEventApi.touchX(backEvent)
        val touchY = backEventApi.touchY(backEvent)
        val progress = backEventApi.progress(backEvent)
        val swipeEdge = backEventApi.swipeEdge(backEvent)
        this.touchX = touchX
        this.touchY = touchY
        this.progress = progress
        this.swipeEdge = swipeEdge
    }

    override fun toString(): String {
        // The text always starts with the BackEventCompat label. For example, touchX 10, touchY
        // 20, progress 0.5 and swipeEdge 0 give "BackEventCompat{touchX=10.0, touchY=20.0,
        // progress=0.5, swipeEdge=0}".
        val builder = StringBuilder("BackEventCompat{touchX=").append(touchX)
            .append(", touchY=").append(touchY)
            .append(", progress=").append(progress)
            .append(", swipeEdge=")
        val builder2 = builder
        return builder2.append(swipeEdge).append('}').toString()
    }
}
