// Stand-in for R8 outlines of Compose node emission (and a string concatenation), merged into kotlin.jvm.internal.k_2.
package kotlin.jvm.internal;

/**
 * Robolectric loads kotlin.* classes outside its sandbox, so this class may name no app or Android
 * class: it takes the composer as an Object and calls it through {@link Outlines}, which
 * ComposerImpl implements.
 */
public final class k_2 {
    /** What the outlines ask of the composer. */
    public interface Outlines {
        /** updateRememberedValue(hash); apply(hash, setter) */
        void outlineSetHash(int hash, Object setter);

        /** content.invoke(updater, composer, changed); startReplaceableGroup(key) */
        void outlineContent(Object content, Object updater, int changed, int key);

        /** end(isNode) */
        void end(boolean isNode);
    }

    public static void j(int hash, Object composer, int hash2, Object setter) {
        ((Outlines) composer).outlineSetHash(hash2, setter);
    }

    public static void k(int changed, Object content, Object updater, Object composer, int key) {
        ((Outlines) composer).outlineContent(content, updater, changed, key);
    }

    /** end(a); end(isNode = b); end(c); end(d) */
    public static void m(Object composer, boolean a, boolean b, boolean c, boolean d) {
        Outlines o = (Outlines) composer;
        o.end(a);
        o.end(b);
        o.end(c);
        o.end(d);
    }

    public static String f(String a, int b, String c) {
        return a + b + c;
    }
}
