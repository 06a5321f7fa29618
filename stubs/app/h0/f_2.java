// Stand-in for Compose's ImageVector (minified name).
package h0;

import java.util.List;

public final class f_2 extends androidx.compose.ui.graphics.vector.ImageVector {
    public f_2(String name, List<Object> paths) { super(name, paths); }
}
