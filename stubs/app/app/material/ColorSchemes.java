// Stand-in for Material 3's lightColorScheme/darkColorScheme $default form (alias package `app.material`).
package app.material;

public final class ColorSchemes {
    /** The ten colours in the order the theme passes them: surface, background, error, primary, outline, onPrimary, outline, secondary, disabled, scrim. */
    public static androidx.compose.material3.ColorScheme build(long surface, long background, long error, long primary, long outline, long onPrimary,
                                    long outline2, long secondary, long disabled, long scrim, int mask) {
        J.s0_2 d = J.s0_2.light();
        return new J.s0_2(primary, d.a(), d.s, outline, error, secondary, d.b());
    }
}
