// Stands in for kotlin.collections.CollectionsKt under its R8 name: T is listOf.
package V1;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static <T> List<T> T(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
