package app.metadata

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun PlayerViewModel.saveShareCard(bmp: Bitmap) {
    // sharingState stays true while ShareCardBuilder runs on IO. Any exception sets shareFileState to
    // null, and finally always clears sharingState.
    viewModelScope.launch {
        sharingState.value = true
        try {
            val ctx = getApplication<Application>()
            val f = withContext(Dispatchers.IO) {
                ShareCardBuilder(bmp, ctx).build()
            }
            shareFileState.value = f
        } catch (e: Exception) {
            shareFileState.value = null
        } finally {
            sharingState.value = false
        }
    }
}
