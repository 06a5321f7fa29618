/*
 * Forwards a two-argument call to k0.c_2.h with the stored song, selected flag, click callback and
 * right-content function, plus the given composer.
 */
package app.playlist;

import com.synetec.musicli.data.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class SongRowContent implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final Function5 $rightContent;
    public final boolean $selected;
    public final Song $song;

    public SongRowContent(Song song, boolean z, Function0 action0, Function5 songUpdater, int i) {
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
        // The second argument is unboxed and dropped; instead, $$changed with its lowest bit
        // forced on goes through L.q_2.T, so 4 becomes 5 before T is applied.
        int changed = L.q_2.T(this.$$changed | 1);
        k0.c_2.h(this.$song, this.$selected, this.$onClick, this.$rightContent, composer, changed);
        return Unit.INSTANCE;
    }
}
