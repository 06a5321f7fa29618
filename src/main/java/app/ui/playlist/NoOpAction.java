/*
 * A Function0 whose invoke does nothing but return Unit; INSTANCE is the one shared copy.
 */
package app.ui.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
