// Stand-in for R8 outlines (node updater, string concatenations) under the shortened name B.o_2.
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class o_2 {
    /** Updater.set(policy, SetMeasurePolicy); set(locals, SetResolvedCompositionLocals); returns SetCompositeKeyHash */
    public static r0.h p(Composer composer, Object measurePolicy, Composer composer2, Object locals) {
        ComposerImpl c = (ComposerImpl) composer;
        c.apply(measurePolicy, r0.j_2.g);
        c.apply(locals, r0.j_2.f);
        return r0.j_2.j;
    }

    public static String d(int a, int b, String c, String d) {
        return c + a + d + b;
    }

    public static String i(String a, Object b, String c) {
        return a + b + c;
    }

    public static String k(String a, int b, String c) {
        return a + b + c;
    }

    public static String z(String a, String b) {
        return a + b;
    }
}
