// Stand-in for Compose's TextUnit helpers (alias name): sp and em packed as raw bits with the unit in the high word.
package app.units;

public final class ImageVectorCache {
    public static long sp(int value) { return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }
    public static long em(double value) { return (2L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL); }
}
