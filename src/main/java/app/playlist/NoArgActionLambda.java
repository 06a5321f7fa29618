/*
 * Wraps a no-argument action so it runs exactly once on each invoke, returning Unit.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgActionLambda implements Function0 {
    /**
     * Stored kind. Every branch in invoke runs the action once, so any value, including
     * out-of-range ones, behaves the same.
     */
    public final int switching_field;
    public final Function0 action;

    public NoArgActionLambda(Function0 action, int kind) {
        this.switching_field = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
