// Stand-in for Compose's enter/exit transitions and AnimatedContent scope (animation): no timing.
package androidx.compose.animation

class EnterTransition internal constructor(val name: String)
class ExitTransition internal constructor(val name: String)
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)
interface AnimatedContentScope

fun fadeIn(): EnterTransition = EnterTransition("fadeIn")
fun fadeOut(): ExitTransition = ExitTransition("fadeOut")
infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

interface AnimatedContentTransitionScope<S> : AnimatedContentScope

private object AnimatedContentScopeInstance : AnimatedContentTransitionScope<Any?>

/** Shows the content for the target state at once (no transition runs), in a group of that state. */
@Suppress("UNCHECKED_CAST")
fun <S> AnimatedContent(
    targetState: S,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    content: AnimatedContentScope.(targetState: S) -> Unit
) {
    val c = androidx.compose.runtime.ComposerImpl.current()
    c.startGroupKeyed(targetState)
    try {
        (AnimatedContentScopeInstance as AnimatedContentTransitionScope<S>).transitionSpec()
        AnimatedContentScopeInstance.content(targetState)
    } finally {
        c.endGroupKeyed()
    }
}
