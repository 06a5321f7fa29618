/*
 * Writes a Boolean into a MutableState inside a coroutine, and runs a callback only on a
 * true-to-false change. create copies the captured value, callback and state into a fresh instance
 * bound to a new completion. invoke runs that copy's invokeSuspend at once, and since the body has
 * no suspension point it finishes within that call.
 */
package app.playlist;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public final Function0 onChanged;
    public final MutableState state;

    public ToggleSuspendLambda(boolean value, Function0 onChanged, MutableState state, Continuation completion) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, completion);
        this.value = value;
        this.onChanged = onChanged;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ToggleSuspendLambda(this.value, this.onChanged, this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ToggleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object suspendCoroutine1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before the state is read or written.
        ResultKt.throwOnFailure(suspendCoroutine1);
        MutableState state = this.state;
        // State must hold a non-null Boolean. With state true and value false, onChanged runs.
        // With false and true, or equal values, only the write below happens.
        if (((Boolean) state.getValue()).booleanValue() && !this.value) {
            this.onChanged.invoke();
        }
        // The write comes after the callback, so onChanged still sees the old true value in state.
        state.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
