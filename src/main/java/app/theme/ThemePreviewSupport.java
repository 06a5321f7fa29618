/*
 * A composable that provides the fixed palette from ColorTokens and the default typography through
 * ThemeProvider. Outside the layout editor it also records a side effect built from the current
 * View. It follows the Compose restart-group protocol: the change bits decide whether the body may
 * be skipped. The restart scope gets a RecomposeBlock so the function can run again with the same
 * change bits.
 */
package app.theme;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ColorScheme;
import app.material.ColorSchemes;
import app.material.ThemeProvider;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;
import app.player.ui.ComposableLambdas;
import app.player.ui.RecomposeBlock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.runtime.RestartScope;

import android.view.View;

public abstract class ThemePreviewSupport {
    public static final ColorScheme defaultPalette;

    static {
        // The outline token fills two of the palette's slots.
        defaultPalette = ColorSchemes.build(ColorTokens.surface, ColorTokens.background, ColorTokens.error, ColorTokens.primary, ColorTokens.outline, ColorTokens.onPrimary, ColorTokens.outline, ColorTokens.secondary, ColorTokens.disabled, ColorTokens.scrim, -134734370);
    }

    public static final void ThemePreview(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(48617141);
        int dirty = changed;
        // If the caller gave no change bits for the content, they are computed here: 4 means
        // changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty |= impl.changed(ComposableLambdas.content) ? 4 : 2;
        }
        // The body runs unless the content is known to be unchanged, bit 0 is clear and the
        // composer allows skipping.
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            View view = (View) impl.consume(AndroidCompositionLocalsKt.getLocalView());
            impl.startReplaceGroup(-1026900536);
            // the side effect only runs outside the layout editor
            if (!view.isInEditMode()) {
                impl.startReplaceGroup(-1026899147);
                boolean viewChanged = impl.changed(view);
                Object effect = impl.rememberedValue();
                // The effect is rebuilt only when the view differs from the last composition or
                // nothing has been remembered yet, so recompositions reuse it.
                if (viewChanged || effect == Composer.Empty) {
                    effect = new ComposableSingletons(view, 0);
                    impl.updateRememberedValue(effect);
                }
                impl.end(false);
                // Recorded side effects run after the composition is applied, not during it.
                impl.recordSideEffect((Function0) effect);
            }
            impl.end(false);
            // Shifting by 9 and masking with 7168 moves the content bits from bits 1–3 into bits
            // 10–12 of ThemeProvider's flags.
            ThemeProvider.provide(defaultPalette, null, TextStyles.defaultTypography, impl, ((dirty << 9) & 7168) | 390);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Passing the original changed value makes a restart re-enter with the caller's bits.
            scope.block = new RecomposeBlock(changed, 1);
        }
    }
}
