/*
 * Restart lambda that calls StringResources.playlistContent again with the captured items list and
 * index. The flags argument must be an Integer and its value is ignored, while the saved changed
 * mask is passed on with its lowest bit set, so 4 becomes 5.
 */
package ui.player;

import java.util.List;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlaylistLambda implements Function2 {

    public final List items;
    public final int index;
    public final int changed;

    public PlaylistLambda(List items, int index, int changed) {
        this.items = items;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        StringResources.playlistContent(items, index, (Composer) composer, ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
