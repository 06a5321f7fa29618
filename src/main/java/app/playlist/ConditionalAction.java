/*
 * Wraps a callback so that invoking this object runs it only while the selected flag is false; a
 * true flag makes the call a no-op that still returns Unit.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean $selected;
    public final Function0 $onClick;

    public ConditionalAction(boolean z, Function0 action0) {
        this.$selected = z;
        this.$onClick = action0;
    }

    @Override
    public final Object invoke() {
        if (!this.$selected) {
            this.$onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
