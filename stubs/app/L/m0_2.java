// Stand-in for androidx.compose.runtime.CompositionLocalMap (shortened name): the locals in force at a point.
package L;

import java.util.HashMap;
import java.util.Map;

public final class m0_2 {
    private final Map<Object, Object> values;

    public m0_2(Map<Object, Object> values) {
        this.values = new HashMap<>(values);
    }

    public Object get(androidx.compose.runtime.CompositionLocal<?> local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
