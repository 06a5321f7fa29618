// Stand-in for androidx.activity.ComponentActivity's internals that R8 merged under these names (LifecycleBackHandler
// holds its lifecycle observers): the context holder, the view-model store, the fully-drawn reporter and the hookup of
// the back dispatcher to the platform's OnBackInvokedDispatcher (API 33+).
package backnavigation

import android.app.Activity
import android.content.Context
import android.view.ViewTreeObserver
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Q_2

open class HostActivity : ComponentActivity() {
    /** The context-aware helper: callback is the context it hands on while the activity lives. */
    class BackHolder { var callback: Context? = null }

    val backHolder = BackHolder()
    var keyedStore: Q_2? = null
    val lifecycleRegistry: LifecycleRegistry get() = lifecycle as LifecycleRegistry
    val drawCallback = DrawCallback(this)
    val backCallback = BackCallback(this)

    fun obtainKeyedStore(): Q_2 = keyedStore ?: Q_2(0).also { keyedStore = it }
}

/** The fully-drawn reporter: posted as a runnable and registered as a draw listener; this stand-in reports nothing. */
class DrawCallback(val activity: Activity) : Runnable, ViewTreeObserver.OnDrawListener {
    override fun run() {}
    override fun onDraw() {}
}

/** What the activity keeps across a configuration change. */
class NonConfigState(val store: Q_2?)

/** register puts a callback on dispatcher that hands the platform's back gesture to the activity's back dispatcher. */
class BackCallback(private val activity: ComponentActivity) {
    var dispatcher: OnBackInvokedDispatcher? = null
    val priority = OnBackInvokedDispatcher.PRIORITY_DEFAULT
    private val callback = OnBackInvokedCallback { activity.onBackPressedDispatcher.onBackPressed() }

    fun register(priority: Int) {
        dispatcher?.registerOnBackInvokedCallback(priority, callback)
    }
}

object BackDispatcherHelper {
    fun dispatcherFor(activity: Activity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
}
