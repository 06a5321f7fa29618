// Stands in for kotlin.collections.EmptySet under its R8 name: e is the one empty set.
package V1;

import java.util.Set;

public final class w_2 {
    public static final Set<Object> e = kotlin.collections.SetsKt.emptySet();

    private w_2() {
    }
}
