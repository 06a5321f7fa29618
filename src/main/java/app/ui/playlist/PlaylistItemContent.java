/*
 * Holds every argument of one PlaylistItemKt.PlaylistItem call. When invoked, it takes only the
 * L.l_2 from its arguments and calls PlaylistItem again with the stored values.
 */
package app.ui.playlist;

import app.ui.components.PlaylistItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a playlist item with the arguments it was first called with. */
public final class PlaylistItemContent implements Function2 {

    public final String title;

    public final String subtitle;

    public final h0.f_2 icon;

    public final boolean selected;

    public final X.r_2 modifier;

    public final Function0 onClick;

    /**
     * Not passed as it is: invoke sets its lowest bit and passes the result through L.q_2.T.
     */
    public final int changed;

    /**
     * Passed to PlaylistItem unchanged on every invoke.
     */
    public final int defaults;

    public PlaylistItemContent(String title, String subtitle, h0.f_2 icon, boolean selected, X.r_2 modifier, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.l_2 composer = (L.l_2) obj;
        ((Number) obj2).intValue();
        // The int given to invoke is unboxed and ignored. Only the stored value is used, so for
        // changed = 4, the value 4 | 1 = 5 goes to L.q_2.T.
        int changedFlags = L.q_2.T(this.changed | 1);
        h0.f_2 icon = this.icon;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        PlaylistItemKt.PlaylistItem(this.title, this.subtitle, icon, this.selected, this.modifier, onClick, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
