// Stand-in for androidx.activity's Api34Impl under this name: the getters of the platform's BackEvent (API 34).
package backnavigation

import android.window.BackEvent

internal object BackEventApi {
    fun touchX(backEvent: BackEvent): Float = backEvent.touchX
    fun touchY(backEvent: BackEvent): Float = backEvent.touchY
    fun progress(backEvent: BackEvent): Float = backEvent.progress
    fun swipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge
}
