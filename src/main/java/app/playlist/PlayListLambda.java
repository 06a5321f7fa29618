package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one showPlaylistItem call so it can be composed again. bits gets bit 0
 * set, and extraBits and id pass through unchanged.
 */
public final class PlayListLambda implements Function2 {
    public final ImageVector icon;
    public final String text;
    public final Function0 onClick;
    public final long id;
    public final int bits;
    public final int extraBits;

    public PlayListLambda(ImageVector icon, String text, Function0 onClick, long id, int bits, int extraBits) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.id = id;
        this.bits = bits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = L.q_2.updateChangedFlags(this.bits | 1);
        ImageVector imageVector = this.icon;
        String label = this.text;
        long id = this.id;
        int extraBits = this.extraBits;
        SongSheets.showPlaylistItem(imageVector, label, this.onClick, id, composer, updateChangedFlags, extraBits);
        return Unit.INSTANCE;
    }
}
