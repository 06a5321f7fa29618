// Stand-in for Compose's StrokeJoin/StrokeCap equality helpers (minified name).
package d0;

public final class F {
    public static boolean o(int join, int other) { return join == other; }
    public static boolean n(int cap, int other) { return cap == other; }
}
