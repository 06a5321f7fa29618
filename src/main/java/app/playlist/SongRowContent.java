package app.playlist;

import com.synetec.musicli.data.Song;

public final class SongRowContent implements h2.e_2 {
    public final int $$changed;
    public final h2.a_2 $onClick;
    public final h2.h $rightContent;
    public final boolean $selected;
    public final Song $song;

    public SongRowContent(Song song, boolean z, h2.a_2 action0, h2.h songUpdater, int i) {
        this.$song = song;
        this.$selected = z;
        this.$onClick = action0;
        this.$rightContent = songUpdater;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.l_2 composer = (L.l_2) obj;
        ((Integer) obj2).intValue();
        // The captured flags always get bit 0 set before passing through L.q_2.T; for example, 6
        // becomes 7. The second argument is cast, but its value is unused.
        int changed = L.q_2.T(this.$$changed | 1);
        k0.c_2.h(this.$song, this.$selected, this.$onClick, this.$rightContent, composer, changed);
        return U1.l_2.a;
    }
}
