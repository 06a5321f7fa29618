/*
 * Adapts a no-argument action to a one-argument callback. Each call runs the action once and
 * returns Unit.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagCallbackLambda implements Function1 {
    public final int switching_field;
    public final Function0 onInvoke;

    public FlagCallbackLambda(Function0 onInvoke, int kind) {
        this.switching_field = kind;
        this.onInvoke = onInvoke;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            // Kind 0 needs a Boolean argument: null throws NullPointerException and other types
            // throw ClassCastException. The Boolean's value never changes what runs.
            case 0:
                ((Boolean) obj).booleanValue();
                this.onInvoke.invoke();
                return Unit.INSTANCE;
            // Any other kind ignores the argument entirely, so null is accepted.
            default:
                this.onInvoke.invoke();
                return Unit.INSTANCE;
        }
    }
}
