// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name.
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
