/*
 * Each call feeds the stored label, hint and flag straight back into AppUtils.infoRow. The
 * Composer and Integer arguments are only cast.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one infoRow call so it can be composed again later with the same
 * values.
 */
public final class SearchFieldAction implements Function2 {
    public final String text;
    public final String hint;
    public final boolean enabled;
    /**
     * invoke ORs 1 into bits, so 2 becomes 3.
     */
    public final int bits;
    public final int extraBits;

    public SearchFieldAction(String label, String hint, boolean value, int bits, int extraBits) {
        this.text = label;
        this.hint = hint;
        this.enabled = value;
        this.bits = bits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object composer1, Object obj2) {
        Composer composer = (Composer) composer1;
        ((Integer) obj2).intValue();
        int updateChangedFlags = L.q_2.updateChangedFlags(this.bits | 1);
        // text holds the constructor's label argument, and enabled holds its value argument.
        AppUtils.infoRow(this.text, this.hint, this.enabled);
        return Unit.INSTANCE;
    }
}
