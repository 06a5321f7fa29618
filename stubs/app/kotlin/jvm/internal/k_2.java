// Stand-in for R8 outlines of Compose node emission (and a string concatenation), merged into kotlin.jvm.internal.k_2.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class k_2 {
    /** updateRememberedValue(hash); apply(hash, setter) */
    public static void j(int hash, Composer composer, int hash2, Object setter) {
        ComposerImpl c = (ComposerImpl) composer;
        c.updateRememberedValue(hash);
        c.apply(hash2, setter);
    }

    /** content.invoke(updater, composer, changed); startReplaceableGroup(key) */
    public static void k(int changed, T.a_2 content, L.C0_2 updater, Composer composer, int key) {
        content.invoke(updater, composer, changed);
        ((ComposerImpl) composer).startReplaceGroup(key);
    }

    /** end(a); end(isNode = b); end(c); end(d) */
    public static void m(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.end(a);
        impl.end(b);
        impl.end(c);
        impl.end(d);
    }

    public static String f(String a, int b, String c) {
        return a + b + c;
    }
}
