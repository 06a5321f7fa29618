package app.metadata

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun PlayerViewModel.saveCover(bmp: Bitmap) {
    // loadingState stays true while ShareCardBuilder runs on IO. Any exception sets lyricsState to
    // null, and finally always clears loadingState.
    viewModelScope.launch {
        loadingState.value = true
        try {
            val ctx = getApplication<Application>()
            val f = withContext(Dispatchers.IO) {
                ShareCardBuilder(bmp, ctx).build()
            }
            lyricsState.value = f
        } catch (e: Exception) {
            lyricsState.value = null
        } finally {
            loadingState.value = false
        }
    }
}
