/*
 * Keeps the arguments of one PlaylistScreenKt.SongItem call and replays them when invoked, taking
 * only the L.l_2 from its own arguments.
 */
package app.ui.playlist;

import com.synetec.musicli.data.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a song item with the arguments it was first called with. */
public final class SongRowContent implements Function2 {

    public final Song song;
    public final boolean selected;

    public final X.r_2 modifier;

    public final Function0 onClick;

    public final Function0 onRemove;

    public final int changed;

    public SongRowContent(Song song, boolean selected, X.r_2 modifier, Function0 onClick, Function0 onRemove, int changed) {
        this.song = song;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.l_2 composer = (L.l_2) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored changed value and passes the result through L.q_2.T,
        // so for changed = 6 that is 6 | 1 = 7. The int given to invoke is unboxed and discarded.
        int changedFlags = L.q_2.T(this.changed | 1);
        Function0 onClick = this.onClick;
        Function0 onRemove = this.onRemove;
        PlaylistScreenKt.SongItem(this.song, this.selected, this.modifier, onClick, onRemove, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
