// Stand-in for androidx.compose.runtime's SideEffect under an alias name.
package app.runtime;

public final class ComposerKt {
    /** SideEffect: the action runs after the composition. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, ComposerImpl composer) {
        composer.recordSideEffect(effect);
    }
}
