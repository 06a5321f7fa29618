// Stand-in for Compose's enter/exit transitions and AnimatedContent scope (animation): no timing.
package androidx.compose.animation

class EnterTransition internal constructor(val name: String)
class ExitTransition internal constructor(val name: String)
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)
interface AnimatedContentScope

fun fadeIn(): EnterTransition = EnterTransition("fadeIn")
fun fadeOut(): ExitTransition = ExitTransition("fadeOut")
infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)
