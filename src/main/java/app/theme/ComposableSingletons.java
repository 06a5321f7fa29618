package app.theme;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The theme's SideEffect (kind 0): the status bar of view's activity takes the primary colour, with dark icons over
 * it since the palette is light.
 */
public final class ComposableSingletons implements Function0 {
    public final View view;
    public final int kind;

    public ComposableSingletons(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Window window = ((Activity) this.view.getContext()).getWindow();
        window.setStatusBarColor((int) ColorTokens.primary);
        WindowCompat.getInsetsController(window, this.view).setAppearanceLightStatusBars(true);
        return Unit.INSTANCE;
    }
}
