/*
 * Each instance reacts to lifecycle events of the host activity in the way chosen by its kind,
 * which is fixed at construction. The host supplies the shared state: its window, back holder,
 * keyed store, draw callback, back callback and lifecycle registry. Kinds 0 and 1 and the default
 * branch act only on one specific event. Kind 2 acts on whatever event reaches it first and then
 * unregisters itself.
 */
package backnavigation

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.N_2
import androidx.lifecycle.Q_2
import java.io.Closeable

/**
 * Lifecycle observer whose behaviour depends on [kind]:
 * 0 - ON_STOP: cancel pending input events of the decor view.
 * 1 - ON_DESTROY: clear the listener, clear the store unless the configuration changes, remove the draw callback.
 * 2 - restore or create the store, then stop observing.
 * otherwise - ON_CREATE on API 33+: attach the back dispatcher.
 */
internal class LifecycleBackHandler(val activity: HostActivity, val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    val decor = activity.window?.peekDecorView()
                    if (decor != null) decor.cancelPendingInputEvents()
                }
            }
            1 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.backHolder.callback = null
                    // The store is kept across a configuration change so the next instance can get
                    // it back through lastNonConfigurationInstance, which kind 2 reads.
                    if (!activity.isChangingConfigurations) {
                        val store = activity.obtainKeyedStore()
                        // For each holder: set c, pass every value of map a to N_2.a while holding
                        // that map's lock, do the same for each Closeable in b and then empty b,
                        // and finally call holder.b().
                        for (holder in store.a.values) {
                            holder.c = true
                            val map = holder.a
                            if (map != null) {
                                synchronized(map) {
                                    for (value in holder.a!!.values) {
                                        N_2.a(value)
                                    }
                                }
                            }
                            val closeables = holder.b
                            if (closeables != null) {
                                synchronized(closeables) {
                                    val it = holder.b!!.iterator()
                                    while (it.hasNext()) {
                                        N_2.a(it.next() as Closeable)
                                    }
                                }
                                holder.b!!.clear()
                            }
                            holder.b()
                        }
                        // This runs only after every holder has been processed, so the store is
                        // left empty for any later lookup.
                        store.a.clear()
                    }
                    val callback = activity.drawCallback
                    callback.activity.window.decorView.removeCallbacks(callback)
                    callback.activity.window.decorView.viewTreeObserver.removeOnDrawListener(callback)
                }
            }
            2 -> {
                val host = activity
                // An existing store is never replaced. A retained store from the previous instance
                // is preferred, and a new Q_2(0) is created only if none was retained.
                if (host.keyedStore == null) {
                    val retained = host.lastNonConfigurationInstance as NonConfigState?
                    if (retained != null) host.keyedStore = retained.store
                    if (host.keyedStore == null) host.keyedStore = Q_2(0)
                }
                // Removing itself inside the callback makes this setup run exactly once, on the
                // first event delivered.
                host.lifecycleRegistry.removeObserver(this)
            }
            else -> {
                // Below API 33, and on any event other than ON_CREATE, this branch does nothing.
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    val obs = activity.backCallback
                    val act = source as HostActivity
                    // The cast throws ClassCastException if the lifecycle owner is not a
                    // HostActivity.
                    val dispatcher = BackDispatcherHelper.dispatcherFor(act)
                    obs.dispatcher = dispatcher
                    obs.register(obs.priority)
                }
            }
        }
    }
}
