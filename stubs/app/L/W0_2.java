// Stand-in for Compose's vector PathBuilder (minified name); field e is the node list.
package L;

import java.util.List;

/**
 * Each method hands on to the base builder, by a named call or an SVG command letter to add.
 */
public final class W0_2 extends runtime.PathBuilder {
    public final List<Object> e = nodes;

    public W0_2(int unused) { super(unused); }

    public void a() { close(); }
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) { add("C", x1, y1, x2, y2, x3, y3); }
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) { add("c", x1, y1, x2, y2, x3, y3); }
    public void d(float x) { add("H", x); }
    public void e(float dx) { horizontalLineToRelative(dx); }
    public void f(float x, float y) { lineTo(x, y); }
    public void g(float dx, float dy) { lineToRelative(dx, dy); }
    public void h(float x, float y) { moveTo(x, y); }
    public void i(float x1, float y1, float x2, float y2) { add("S", x1, y1, x2, y2); }
    public void j(float x1, float y1, float x2, float y2) { add("s", x1, y1, x2, y2); }
    public void k(float y) { verticalLineTo(y); }
    public void l(float dy) { verticalLineToRelative(dy); }
}
