// Stands in for kotlin.collections.CollectionsKt under its R8 name: v0 is toSet.
package V1;

import java.util.Set;

public final class l_2 {
    private l_2() {
    }

    public static <T> Set<T> v0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
