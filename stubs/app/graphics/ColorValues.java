// Stand-in for Compose's Color helpers (alias package `graphics`).
package graphics;

public final class ColorValues {
    public static final long defaultColor = d0.r_2.b;

    public static long withAlpha(long color, float alpha) { return d0.r_2.b(color, alpha); }
}
