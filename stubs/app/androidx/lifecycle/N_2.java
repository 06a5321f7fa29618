// Stands in for androidx.lifecycle's closeWithRuntimeException under its R8 name.
package androidx.lifecycle;

public final class N_2 {
    private N_2() {
    }

    public static void a(Object value) {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
