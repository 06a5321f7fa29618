// Stand-in for Compose's vector PathBuilder (alias package `runtime`): records each command as text.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
    public final List<Object> nodes = new ArrayList<>();

    public PathBuilder(int unused) {}

    /**
     * Commands are kept as text, for example "L 1.0 2.0", not as Compose's PathNode objects.
     */
    protected final void add(String command, float... args) {
        StringBuilder sb = new StringBuilder(command);
        for (float f : args) sb.append(' ').append(f);
        nodes.add(sb.toString());
    }

    public void moveTo(float x, float y) { add("M", x, y); }
    public void lineTo(float x, float y) { add("L", x, y); }
    public void lineToRelative(float dx, float dy) { add("l", dx, dy); }
    public void horizontalLineToRelative(float dx) { add("h", dx); }
    public void verticalLineTo(float y) { add("V", y); }
    public void verticalLineToRelative(float dy) { add("v", dy); }
    public void close() { add("Z"); }
}
