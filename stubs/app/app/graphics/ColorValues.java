// Stand-in for Compose's Color(long) (alias package `app.graphics`).
package app.graphics;

public final class ColorValues {
    public static long fromArgb(long argb) { return argb; }
}
