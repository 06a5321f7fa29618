// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf) under its shortened name.
package p0;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class Y_2 {
    /** modifierMaterializerOf: the returned content applies the modifier to the node being made. */
    public static T.a_2 i(Modifier modifier) {
        return new T.a_2(-1586257396, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            if (modifier != null) modifier.applyTo(((ComposerImpl) composer).currentNode());
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
