// Stand-in for androidx.activity.compose (setContent): composes into the Activity through a ComposeView.
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

/** Shows the content as this Activity's view (reusing the ComposeView of an earlier call). */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: () -> Unit) {
    val existing = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    val view = existing ?: ComposeView(this).also { setContentView(it) }
    view.setContent(content)
}
