// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult and ManagedActivityResultLauncher.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

/** Launches through the Activity's result registry while it stays in the composition; the result goes to the latest onResult. */
class ManagedActivityResultLauncher<I, O>(
    private val registryOwner: ActivityResultRegistryOwner,
    private val activityContract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>(), RememberObserver {
    internal var onResult: (O) -> Unit = {}
    private var launcher: ActivityResultLauncher<I>? = null

    override fun onRemembered() {
        launcher = registryOwner.activityResultRegistry.register(UUID.randomUUID().toString(), activityContract) { onResult(it) }
    }

    override fun onForgotten() = unregister()

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        (launcher ?: error("Launcher has not been initialized")).launch(input, options)
    }

    override fun unregister() {
        launcher?.unregister()
        launcher = null
    }

    override val contract: ActivityResultContract<I, *> get() = activityContract
}

@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val c = ComposerImpl.current()
    // Gets the registry owner by casting the context, where the library reads
    // LocalActivityResultRegistryOwner.
    val owner = c.consume(LocalContext) as ActivityResultRegistryOwner
    // Keyed on the owner alone, so a later contract keeps the first registration; the library
    // registers again when the contract changes.
    val launcher = c.remember("rememberLauncherForActivityResult", arrayOf(owner)) {
        ManagedActivityResultLauncher(owner, contract)
    } as ManagedActivityResultLauncher<I, O>
    launcher.onResult = onResult
    return launcher
}
