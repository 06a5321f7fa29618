package ui.player;

import common.Coroutines;

import app.metadata.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

import cache.ImageVectorCache;

import java.util.List;

/**
 * Re-invokes one of two playback control composables with the arguments captured at construction.
 * mode 0 calls ImageVectorCache.playbackControl, and any other mode calls
 * Coroutines.playbackControlFallback.
 */
public final class PlaybackControlLambda implements Function2 {

    public final int mode;
    public final PlayerViewModel viewModel;
    public final String title;
    public final Function1 icon;
    public final String contentDescription;
    public final Function1 trailingIcon;
    public final boolean enabled;
    public final List items;
    public final Function0 onAction;
    public final int changed;

    public PlaybackControlLambda(PlayerViewModel viewModel, String title, Function1 icon, String contentDescription, Function1 trailingIcon, boolean enabled, List items, Function0 onAction, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.title = title;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.items = items;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                ImageVectorCache.playbackControl(viewModel, title, icon, contentDescription, trailingIcon, enabled, items, onAction, composer2, ComposerKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                Coroutines.playbackControlFallback(viewModel, title, icon, contentDescription, trailingIcon, enabled, items, onAction, composer3, ComposerKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
