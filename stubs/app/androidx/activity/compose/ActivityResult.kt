// Stand-in for activity-compose's rememberLauncherForActivityResult: launches through the hosting Activity's result registry.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O>(
    private val context: Context,
    private val contract: ActivityResultContract<I, O>,
    var onResult: (O) -> Unit
) {
    /** Registers a one-shot launcher with the Activity's registry and launches it. */
    fun launch(input: I) {
        var owner: Context? = context
        while (owner !is ActivityResultRegistryOwner && owner is ContextWrapper) owner = owner.baseContext
        val registry = (owner as ActivityResultRegistryOwner).activityResultRegistry
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<I>
        launcher = registry.register("launcher#" + System.identityHashCode(this), contract) {
            launcher.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }
}

@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val context = LocalContext.current
    val launcher = ComposerImpl.current().remember("ActivityResultLauncher", arrayOf(context, contract)) {
        ManagedActivityResultLauncher(context, contract, onResult)
    } as ManagedActivityResultLauncher<I, O>
    launcher.onResult = onResult
    return launcher
}
