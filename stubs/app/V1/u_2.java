// Stands in for kotlin.collections.EmptyList under its R8 name: e is the one empty list.
package V1;

import java.util.List;

public final class u_2 {
    public static final List<Object> e = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
}
