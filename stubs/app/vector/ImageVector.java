// Stand-in for Compose's ImageVector under the alias package `vector`.
package vector;

import java.util.List;

public class ImageVector extends androidx.compose.ui.graphics.vector.ImageVector {
    public ImageVector(String name, List<Object> paths) { super(name, paths); }
}
