package ui.player

import android.graphics.Bitmap
import android.view.PixelCopy
import app.metadata.PlayerViewModel
import app.metadata.saveShareCard

/** WindowScreenshot's PixelCopy listener: a copied screen becomes the share card (PlayerViewModel.saveShareCard). */
class PixelCopyCallback(private val callback: PlayerViewModel, private val bitmap: Bitmap) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) callback.saveShareCard(bitmap)
    }
}
