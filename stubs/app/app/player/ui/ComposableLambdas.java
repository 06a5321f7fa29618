// Stand-in for the holder of the theme's content lambda that ThemePreviewSupport reads: the MaterialTheme stand-in
// (app.material.ThemeProvider) composes no content, so the lambda composes nothing.
package app.player.ui;

public final class ComposableLambdas {
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> content = (composer, changed) -> kotlin.Unit.INSTANCE;
}
