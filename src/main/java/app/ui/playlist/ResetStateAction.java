/*
 * Sets stateToClear to false, then stateToSet to true. index is stored, but both switch branches
 * do the same thing.
 */
package app.ui.playlist;

import L.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets one state to false and another to true. */
public final class ResetStateAction implements Function0 {

    public final int index;

    public final b0_2 stateToClear;

    public final b0_2 stateToSet;

    public ResetStateAction(b0_2 stateToClear, b0_2 stateToSet, int index) {
        this.index = index;
        this.stateToClear = stateToClear;
        this.stateToSet = stateToSet;
    }

    @Override
    public final Object invoke() {
        // If the same b0_2 is passed as both states, the second write wins and it ends up true.
        switch (this.index) {
            case 0:
                this.stateToClear.setValue(Boolean.FALSE);
                this.stateToSet.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.stateToClear.setValue(Boolean.FALSE);
                this.stateToSet.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
