// Stands in for kotlin.collections.CollectionsKt__IterablesKt under its R8 name: X is collectionSizeOrDefault(10).
package V1;

import java.util.Collection;

public final class n_2 {
    private n_2() {
    }

    public static int X(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
