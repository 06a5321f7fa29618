// Stand-in for Compose's ImageVector.Builder (alias package `vector`): collects paths, builds a named vector.
package vector;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    public final String name;
    public final List<Object> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, boolean autoMirror) { this.name = name; }

    public static void addPath(ImageVectorBuilder builder, List<?> nodes, Object fill) { builder.paths.add(new ArrayList<>(nodes)); }

    public h0.f_2 build() { return new h0.f_2(name, paths); }
}
