package app.ui.playlist;

import com.synetec.musicli.data.Song;

/** Recomposes a song item with the arguments it was first called with. */
public final class SongRowContent implements h2.e_2 {

    public final Song song;
    public final boolean selected;

    public final X.r_2 modifier;

    public final h2.a_2 onClick;

    public final h2.a_2 onRemove;

    public final int changed;

    public SongRowContent(Song song, boolean selected, X.r_2 modifier, h2.a_2 onClick, h2.a_2 onRemove, int changed) {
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
        // The incoming int is read and ignored. Bit 1 is forced on in the stored flags before
        // L.q_2.T sees them: stored 6 gives 7, and 7 stays 7.
        int changedFlags = L.q_2.T(this.changed | 1);
        h2.a_2 onClick = this.onClick;
        h2.a_2 onRemove = this.onRemove;
        // Every field is replayed exactly as captured at construction, in the order SongItem takes
        // them.
        PlaylistScreenKt.SongItem(this.song, this.selected, this.modifier, onClick, onRemove, composer, changedFlags);
        return U1.l_2.a;
    }
}
