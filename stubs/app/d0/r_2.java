// Stand-in for Compose's Color companion and ColorKt (minified name): colors are ARGB longs, 0 = unspecified.
package d0;

public final class r_2 {
    public static final long b = 0xFF000000L;
    public static final long f = 0L;

    public static long b(long color, float alpha) { return androidx.compose.ui.graphics.Color.withAlpha(color, alpha); }
}
