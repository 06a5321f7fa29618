// Stands in for androidx.lifecycle.ViewModelStore under its R8 name: a maps keys to the held view models.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Q_2 {
    public final LinkedHashMap<String, Holder> a = new LinkedHashMap<>();

    // The int is the constructor form the compiled callers use; it carries nothing.
    public Q_2(int unused) {
    }

    /** A held view model: a its tagged values, b its closeables, c whether it is cleared, b() its onCleared. */
    public static class Holder {
        public Map<String, Object> a;
        public Set<Object> b;
        public boolean c;

        public void b() {
        }
    }
}
