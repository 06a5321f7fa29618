// Stands in for kotlin.ResultKt.throwOnFailure under another name.
package app.util;

public final class Coroutines {
    private Coroutines() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
