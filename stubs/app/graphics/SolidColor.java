// Stand-in for Compose's SolidColor (alias package `graphics`).
package graphics;

public final class SolidColor extends d0.L_2 {
    public SolidColor(long color) { super(color); }
}
