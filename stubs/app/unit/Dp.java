// Stand-in for Compose's Int.dp (alias package `unit`): Dp values are raw floats.
package unit;

public final class Dp {
    public static float dp(int value) { return value; }
}
