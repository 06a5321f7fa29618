/*
 * Restart lambda that re-runs a playback control composable with the arguments it captured. Mode 0
 * calls ImageVectorCache.playbackControl, and any other mode calls
 * Coroutines.playbackControlFallback with an identical argument list. The query and artist strings
 * with their change callbacks, the loading flag, the results list and the click callback are all
 * passed through untouched.
 */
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

public final class PlaybackControlLambda implements Function2 {

    public final int mode;
    public final PlayerViewModel viewModel;
    public final String query;
    public final Function1 onQueryChange;
    public final String artist;
    public final Function1 onArtistChange;
    public final boolean loading;
    public final List results;
    public final Function0 onResultClick;
    /**
     * Mask saved from the original call; invoke reapplies this value instead of the flags it
     * receives, which must be an Integer and are otherwise discarded.
     */
    public final int changed;

    public PlaybackControlLambda(PlayerViewModel viewModel, String query, Function1 onQueryChange, String artist, Function1 onArtistChange, boolean loading, List results, Function0 onResultClick, int changed, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.artist = artist;
        this.onArtistChange = onArtistChange;
        this.loading = loading;
        this.results = results;
        this.onResultClick = onResultClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                // changed | 1 always sets the lowest bit before updateChangedFlags, so a saved
                // value of 6 becomes 7 and 7 stays 7.
                ImageVectorCache.playbackControl(viewModel, query, onQueryChange, artist, onArtistChange, loading, results, onResultClick, composer2, ComposerKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                Coroutines.playbackControlFallback(viewModel, query, onQueryChange, artist, onArtistChange, loading, results, onResultClick, composer3, ComposerKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
