// Stand-in for Compose's ImageVector.Builder (minified name): a = addPath, b = build.
package h0;

import java.util.List;

public final class d_2 extends vector.ImageVectorBuilder {
    public d_2(String name, boolean autoMirror) { super(name, autoMirror); }

    public static void a(d_2 builder, List<?> nodes, Object fill) { addPath(builder, nodes, fill); }

    public f_2 b() { return build(); }

    /** An icon built by name only (the stand-in draws nothing). */
    public static f_2 icon(String name) { return new d_2(name, false).b(); }
}
