// Stand-in for Material 3's ColorScheme (minified name): fields a primary, s onSurfaceVariant, w error, B outlineVariant; a() onSurface, b() tertiary, d() secondary.
package J;

public class s0_2 extends androidx.compose.material3.ColorScheme {
    public s0_2(long primary, long onSurface, long onSurfaceVariant, long outlineVariant, long error, long secondary, long tertiary) {
        super(primary, onSurface, onSurfaceVariant, outlineVariant, error, secondary, tertiary);
    }

    /** The light scheme's colours. */
    public static s0_2 light() {
        return new s0_2(0xFF6750A4L, 0xFF1C1B1FL, 0xFF49454FL, 0xFFCAC4D0L, 0xFFB3261EL, 0xFF625B71L, 0xFF7D5260L);
    }

    public long a() { return onSurfaceArgb; }
    public long b() { return tertiaryArgb; }
    public long d() { return secondaryArgb; }
}
