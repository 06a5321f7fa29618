// Stand-in for the phone: the start command (boots the app under Robolectric, prints the screen, applies actions).
package launcher

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationCompat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.roundToInt

/**
 * The app's start command, not a test (surefire runs it only when named, see README.md):
 *
 *     mvn -q test -Dtest=Launcher -Dtaps="歌手;back;type:搜索=周杰伦"
 *
 * Boots the manifest's MAIN/LAUNCHER activity (MainActivity) under Robolectric and prints the screen:
 * the UI toolkit's node tree, one node a line (kind, "text", label=, (description), [x]/[ ] checked,
 * value=, {callbacks}), and the texts of plain Android views. Then it applies each ';'-separated action,
 * lets a moment of the phone's time pass (0.3 s) and the main looper and background work settle, and
 * prints the screen again:
 * - `TEXT`: tap what shows that text or content description (its nearest node with onClick; a
 *   checkbox or switch toggles). While a dialog, sheet or menu shows, only it can be tapped.
 * - `long:TEXT`: long-press it (onLongClick).
 * - `wait:TEXT`: let background work (a scan, a download) run until something shows TEXT (at most 60 s).
 * - `drag:TEXT=N`: drag the row that shows TEXT to place N (from 0) of its reorderable list.
 * - `slide:VALUE`: drag the slider that shows to VALUE and let go.
 * - `play:SECONDS`: let that much of the phone's time pass (a song plays on, the next one starts).
 * - `type:FIELD=VALUE`: type VALUE into the text field whose label, placeholder, description or current
 *   value is FIELD (`type:=VALUE`: the first field).
 * - `back`: dismiss the dialog, sheet or menu that shows, else press the system back button.
 * - `open`: tap the app's icon (the launch activity starts anew when the app is closed).
 * - `unplug`: pull the headphones out (the phone sends ACTION_AUDIO_BECOMING_NOISY).
 * - `swipe`: swipe the app away from recents (its services get onTaskRemoved, its activities finish).
 * An activity that finishes is destroyed and the one under it comes back; when the last one finishes, the app is
 * closed (its services run on). A service that stops itself is destroyed.
 * A toast shown by an action is printed as `(toast: ...)`. The services that the app starts run, as on a
 * phone; the notification that one shows in the foreground is printed after the screen as
 * `(notification: TITLE · TEXT)` when it changes. An action that finds nothing fails the run.
 */
@RunWith(RobolectricTestRunner::class)
// The phone has one clock: the app's play-count rule reads the wall clock, which Robolectric moves with its
// own (the clock that play: moves) only in the classes it instruments; the double back press (ClickAction) reads it too
@Config(instrumentedPackages = ["app.metadata.MusicPlayer", "app.metadata.PlayerListener", "app.player.ui.ClickAction"])
class Launcher {
    private val app get() = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<ActivityController<out Activity>>() // the back stack, top last
    private val current get() = activities.lastOrNull()
    private var toasts = 0
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0
    private var notified: String? = null

    @Test
    fun launch() {
        PhoneContent.install(app)
        start(launchIntent())
        settle()
        followStartedServices()
        show("start")
        val actions = System.getProperty("taps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (action in actions) {
            when {
                action == "back" -> back()
                action == "open" -> if (current == null) start(launchIntent())
                action == "unplug" -> app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
                action == "swipe" -> swipe()
                action.startsWith("type:") -> action.removePrefix("type:").split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                action.startsWith("long:") -> tap(action.removePrefix("long:"), "onLongClick")
                action.startsWith("wait:") -> waitFor(action.removePrefix("wait:"))
                action.startsWith("slide:") -> slide(action.removePrefix("slide:").toFloat())
                action.startsWith("play:") -> play(action.removePrefix("play:").toDouble())
                action.startsWith("drag:") -> action.removePrefix("drag:").split('=', limit = 2).let { drag(it[0], it[1].toInt()) }
                else -> tap(action, "onClick")
            }
            if (!action.startsWith("play:")) play(0.3) // an action takes a moment of the phone's time
            settle()
            followStartedServices()
            followStartedActivity()
            followFinishedActivities()
            followStoppedServices()
            show(action)
        }
    }

    private fun launchIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: throw AssertionError("the manifest has no MAIN/LAUNCHER activity")

    private fun start(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        activities += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    /** Runs each service that the app asked to start, as a phone does: created once, later start requests go to that one. */
    private fun followStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component?.takeIf { it.packageName == app.packageName }?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            service.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** Destroys the services that stopped themselves, as a phone does. */
    private fun followStoppedServices() {
        services.values.removeAll { service -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
    }

    /** The task is swiped away: each service hears of it, and the activities finish. */
    private fun swipe() {
        val task = launchIntent()
        services.values.forEach { it.get().onTaskRemoved(task) }
        activities.forEach { it.get().finish() }
    }

    private fun followStartedActivity() {
        val top = current ?: return
        val next = shadowOf(top.get()).nextStartedActivity ?: return
        val pkg = next.component?.packageName ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.packageName
        if (pkg == app.packageName) {
            top.pause().stop()
            start(next)
            settle()
        } else {
            println("(started outside the app: $next)")
        }
    }

    /** Destroys the activities that finished, the top one first; the one left on top comes back. */
    private fun followFinishedActivities() {
        if (current?.get()?.isFinishing != true) return
        activities.removeLast().pause().stop().destroy()
        while (current?.get()?.isFinishing == true) activities.removeLast().destroy() // already stopped
        current?.restart()?.resume()
        settle()
    }

    /** Runs the main looper until the screen stops changing (background work posts back to it). */
    private fun settle() {
        var last = ""
        var same = 0
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = screenText()
            same = if (now == last) same + 1 else 0
            if (same >= 10) return
            last = now
            Thread.sleep(100)
        }
    }

    private fun waitFor(label: String) {
        val until = System.currentTimeMillis() + 60_000
        while (reachable().none { label in names(it.first) }) {
            if (System.currentTimeMillis() > until) throw AssertionError("\"$label\" did not show within 60 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Lets [seconds] of the phone's time pass: the main looper's clock moves on 100 ms a step, with a real pause after each so that the player's own thread keeps up. */
    private fun play(seconds: Double) {
        repeat((seconds * 10).roundToInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            followStartedServices()
        }
    }

    // ---- what shows ----

    /** The window of a dialog showing over the current activity (on top), then the activity's window. */
    private fun windows(): List<View> {
        val activity = current?.get() ?: return emptyList()
        val dialog = ShadowDialog.getLatestDialog()
            ?.takeIf { it.isShowing && (it.ownerActivity == null || it.ownerActivity === activity) }
        return listOfNotNull(dialog?.window?.decorView, activity.window.decorView)
    }

    private fun shownViews(v: View): List<View> =
        if (!v.isShown) emptyList()
        else listOf(v) + if (v is ViewGroup && v !is ComposeView) (0 until v.childCount).flatMap { shownViews(v.getChildAt(it)) } else emptyList()

    private fun viewText(v: View): String? =
        (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.toString()
            ?: (v as? ImageView)?.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it != 0 }
                ?.let { v.resources.getResourceEntryName(it) } // an image with no text prints its image's name

    private fun composeRoots(): List<LayoutNode> = windows().flatMap { shownViews(it) }.filterIsInstance<ComposeView>().map { it.root }

    /** Nodes that can be tapped now: inside the last overlay (a node with onDismissRequest) if one shows. */
    private fun reachable(): List<Pair<LayoutNode, List<LayoutNode>>> {
        val all = composeRoots().flatMap { withAncestors(it, emptyList()) }
        val overlay = all.lastOrNull { it.first.callbacks.containsKey("onDismissRequest") }?.first ?: return all
        return all.filter { (node, above) -> node === overlay || overlay in above }
    }

    private fun withAncestors(node: LayoutNode, above: List<LayoutNode>): List<Pair<LayoutNode, List<LayoutNode>>> =
        listOf(node to above) + node.children.flatMap { withAncestors(it, above + node) }

    private fun screenText(): String = buildString {
        for (root in windows()) {
            for (v in shownViews(root)) {
                if (v is ComposeView) append(v.root.dump("   "))
                else viewText(v)?.let { append("   ").append(v.javaClass.simpleName).append(" \"").append(it).append("\"\n") }
            }
        }
    }

    private fun show(title: String) {
        println("== $title -> ${current?.get()?.javaClass?.simpleName ?: "(the app is closed)"}")
        val shown = ShadowToast.shownToastCount()
        if (shown > toasts) println("   (toast: ${ShadowToast.getTextOfLatestToast()})")
        toasts = shown
        print(screenText())
        val notification = services.values.map { shadowOf(it.get()) }.firstOrNull { !it.isForegroundStopped }?.lastForegroundNotification
            ?.extras?.let { e -> listOf(NotificationCompat.EXTRA_TITLE, NotificationCompat.EXTRA_TEXT).mapNotNull { e.getCharSequence(it)?.toString()?.ifEmpty { null } } }
            ?.joinToString(" · ")
        if (notification != null && notification != notified) println("   (notification: $notification)")
        notified = notification
    }

    // ---- actions ----

    private fun names(n: LayoutNode) = listOfNotNull(n.text, n.contentDescription, n.label)

    @Suppress("UNCHECKED_CAST")
    private fun tap(label: String, callback: String) {
        val hits = reachable().filter { label in names(it.first) }
        for ((node, above) in hits) {
            val target = (above + node).lastOrNull { it.callbacks.containsKey(callback) || it.callbacks.containsKey("onCheckedChange") }
                ?: above.lastOrNull()?.children?.firstOrNull { it.callbacks.containsKey("onCheckedChange") } // a switch beside its label
                ?: continue
            if (!target.enabled) throw AssertionError("\"$label\" is disabled")
            val click = target.callbacks[callback]
            if (click != null) (click as () -> Any?)()
            else (target.callbacks["onCheckedChange"] as (Boolean) -> Any?)(target.checked != true)
            return
        }
        if (hits.isEmpty() && tapView(label)) return
        throw AssertionError(
            if (hits.isEmpty()) "nothing shows \"$label\"; shown: ${reachable().flatMap { names(it.first) }}"
            else "\"$label\" has no $callback"
        )
    }

    /** The rows of one reorderable list share its onMove; the row's place among them is where it is dragged from. */
    @Suppress("UNCHECKED_CAST")
    private fun drag(label: String, to: Int) {
        val rows = reachable().map { it.first }.filter { it.callbacks.containsKey("onMove") }
        val row = rows.filter { r -> r.all().any { label in names(it) } }.minByOrNull { it.all().size }
            ?: throw AssertionError("no row that can be dragged shows \"$label\"")
        val onMove = row.callbacks["onMove"] as (Int, Int) -> Any?
        onMove(rows.filter { it.callbacks["onMove"] == onMove }.indexOf(row), to)
    }

    @Suppress("UNCHECKED_CAST")
    private fun slide(value: Float) {
        val slider = reachable().map { it.first }.firstOrNull { it.kind == "Slider" && it.callbacks.containsKey("onValueChange") }
            ?: throw AssertionError("no slider that can be dragged shows")
        (slider.callbacks["onValueChange"] as (Float) -> Any?)(value)
        (slider.callbacks["onValueChangeFinished"] as? () -> Any?)?.invoke()
    }

    private fun tapView(label: String): Boolean {
        val view = windows().firstOrNull()?.let { shownViews(it) }?.firstOrNull { it !is ComposeView && viewText(it) == label } ?: return false
        // its nearest clickable ancestor, else the view itself (a view that handles a click itself)
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun type(field: String, value: String) {
        val fields = reachable().filter { it.first.callbacks.containsKey("onValueChange") && it.first.value is String? }.map { it.first }
        val target = fields.firstOrNull { f ->
            field.isEmpty() || field in names(f) || f.value == field || f.all().any { field in names(it) }
        } ?: throw AssertionError("no text field \"$field\"; fields: ${fields.map { it.describe() }}")
        (target.callbacks["onValueChange"] as (String) -> Any?)(value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun back() {
        val overlay = reachable().firstOrNull { it.first.callbacks.containsKey("onDismissRequest") }?.first
        if (overlay != null) (overlay.callbacks["onDismissRequest"] as () -> Any?)()
        else current?.get()?.onBackPressed() ?: throw AssertionError("nothing shows: the app is closed")
    }
}
