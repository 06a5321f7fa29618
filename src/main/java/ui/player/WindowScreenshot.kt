/*
 * Copies a full-width band of the host activity's window into a new ARGB_8888 bitmap using
 * PixelCopy. The bitmap and the callback are passed to PixelCopyCallback, which runs on the main
 * looper. Nothing happens when the context is not an Activity.
 */
package ui.player

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import app.metadata.PlayerViewModel

class WindowScreenshot(
    private val context: Context,
    private val y: Int,
    private val x: Int,
    private val callback: PlayerViewModel
) : () -> Unit {
    override fun invoke() {
        val activity = context as? Activity ?: return
        val window = activity.window
        val decorView = window.decorView
        
        val contentLocation = IntArray(2)
        decorView.getLocationInWindow(contentLocation)
        // y trims from the top and x from the bottom. With the decor at window row 0, a height of
        // 2000, y = 80 and x = 120, the band covers rows 80 to 1880, giving a bitmap 1800 pixels
        // high.
        val statusBarTop = contentLocation[1] + y
        val contentBottom = contentLocation[1] + decorView.height - x
        
        // If y + x is at least the decor height, the height is zero or negative and createBitmap
        // throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(decorView.width, contentBottom - statusBarTop, Bitmap.Config.ARGB_8888)
        
        // 使用 PixelCopy 捕获内容区域
        val srcRect = Rect(
            contentLocation[0],
            statusBarTop,
            contentLocation[0] + decorView.width,
            contentBottom
        )
        
        // The copy runs asynchronously. This call returns at once, and the result reaches the
        // listener on the main thread through the handler.
        PixelCopy.request(
            window,
            srcRect,
            bitmap,
            PixelCopyCallback(callback, bitmap),
            Handler(Looper.getMainLooper())
        )
    }
}
