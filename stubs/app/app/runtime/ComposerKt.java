// Stand-in for androidx.compose.runtime's SideEffect under an alias name.
package app.runtime;

public final class ComposerKt {
    /** SideEffect: the action runs after the composition. */
    public static void sideEffect(app.functions.Action0 effect, ComposerImpl composer) {
        composer.recordSideEffect(effect);
    }
}
