// Stands in for androidx.core.util.ObjectsCompat under another name.
package app.objects;

import androidx.core.util.ObjectsCompat;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
