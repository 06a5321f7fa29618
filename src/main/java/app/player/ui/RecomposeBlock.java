package app.player.ui;

import androidx.compose.runtime.Composer;
import app.theme.ThemePreviewSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the theme (kind 1): composes ThemePreviewSupport.ThemePreview again with the changed bits it
 * was left with, bit 0 forced on.
 */
public final class RecomposeBlock implements Function2 {
    public final int changed;
    public final int kind;

    public RecomposeBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ThemePreviewSupport.ThemePreview((Composer) composer, L.q_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
