/*
 * Captures the arguments of one AlbumRow call so it can be composed again later, as a Function2
 * that takes a Composer and an Integer and returns Unit.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import components.AlbumRowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlbumActionLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Changed-flag bits from the original call. invoke ORs 1 into them, so 0 becomes 1 and 4
     * becomes 5.
     */
    public final int bits;
    public final int extraBits;

    public AlbumActionLambda(String title, String subtitle, int count, boolean enabled, Function0 onClick, int bits, int extraBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.bits = bits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = L.q_2.updateChangedFlags(this.bits | 1);
        Function0 onClick = this.onClick;
        int extraBits = this.extraBits;
        // AlbumRow receives the five captured values in constructor order.
        AlbumRowKt.AlbumRow(this.title, this.subtitle, this.count, this.enabled, onClick);
        return Unit.INSTANCE;
    }
}
