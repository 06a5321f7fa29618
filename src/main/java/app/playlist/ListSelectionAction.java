/*
 * Passes the captured list and position to a two-argument callback, then sets the selection holder
 * to null. Every caseIndex value takes the same steps.
 */
package app.playlist;

import L.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListSelectionAction implements Function0 {
    public ListSelectionAction(Function2 callback, List items, int position, b0_2 selectionState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.items = items;
        this.position = position;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                callback.invoke(items, Integer.valueOf(position));
                // The callback runs before the selection is cleared, so an exception from the
                // callback leaves the selection untouched.
                selectionState.setValue(null);
                return Unit.INSTANCE;
            default:
                callback.invoke(items, Integer.valueOf(position));
                selectionState.setValue(null);
                return Unit.INSTANCE;
        }
    }

    public final int caseIndex;
    public final Function2 callback;
    public final List items;
    public final int position;
    public final b0_2 selectionState;
}
