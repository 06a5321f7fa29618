// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (shortened name T.f_2).
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class f_2 {
    /** composableLambda(composer, key, tracked = true, block): remembered, its block updated each pass. */
    public static a_2 b(Composer composer, int key, Object block) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(key);
        Object value = c.rememberedValue();
        a_2 lambda;
        if (value instanceof a_2) {
            lambda = (a_2) value;
            lambda.block = block;
        } else {
            lambda = new a_2(key, block, true);
            c.updateRememberedValue(lambda);
        }
        c.endReplaceGroup();
        return lambda;
    }
}
