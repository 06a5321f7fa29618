/*
 * Holds a text and its changed flags so a text row can be composed again from a Function2 callback
 * that takes a Composer and an Integer and returns Unit.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 shows the text with sectionHeader. Any other kind shows it with pathText.
 */
public final class ListItemAction implements Function2 {
    public final int switching_field;
    public final String text;
    /**
     * Flags from the original call. Both branches OR 1 into them, so 0 becomes 1.
     */
    public final int changedFlags;

    public ListItemAction(String text, int changedFlags, int kind) {
        this.switching_field = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts need a Composer and an Integer, or they throw ClassCastException, even though
        // only the stored text reaches the composable.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                int updateChangedFlags = L.q_2.updateChangedFlags(this.changedFlags | 1);
                AppUtils.sectionHeader(this.text);
                break;
            default:
                int updateChangedFlags2 = L.q_2.updateChangedFlags(this.changedFlags | 1);
                AppUtils.pathText(this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
