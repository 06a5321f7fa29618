// Stand-in for R8 outlines of Compose node emission (and a string concatenation), merged into kotlin.jvm.internal.k_2.
package kotlin.jvm.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Under Robolectric, classes in kotlin.* come from the test class loader while the app's classes come
 * from the sandbox's, so this class names no app or Compose type: it calls the composer by name.
 */
public final class k_2 {
    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method m = target.getClass().getMethod(name, types);
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void end(Object composer, boolean isNode) {
        call(composer, "end", new Class<?>[] {boolean.class}, isNode);
    }

    /** updateRememberedValue(hash); apply(hash, setter) */
    public static void j(int hash, Object composer, int hash2, Object setter) {
        call(composer, "updateRememberedValue", new Class<?>[] {Object.class}, hash);
        call(composer, "apply", new Class<?>[] {Object.class, Object.class}, hash2, setter);
    }

    /** content.invoke(updater, composer, changed); startReplaceableGroup(key) */
    @SuppressWarnings("unchecked")
    public static void k(int changed, Object content, Object updater, Object composer, int key) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(updater, composer, changed);
        call(composer, "startReplaceGroup", new Class<?>[] {int.class}, key);
    }

    /** end(a); end(isNode = b); end(c); end(d) */
    public static void m(Object composer, boolean a, boolean b, boolean c, boolean d) {
        end(composer, a);
        end(composer, b);
        end(composer, c);
        end(composer, d);
    }

    public static String f(String a, int b, String c) {
        return a + b + c;
    }
}
