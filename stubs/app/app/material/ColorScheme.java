// Stand-in for Material 3's ColorScheme (alias package `app.material`).
package app.material;

public class ColorScheme extends androidx.compose.material3.ColorScheme {
    public ColorScheme(long primary, long onSurface, long onSurfaceVariant, long outlineVariant, long error, long secondary, long tertiary) {
        super(primary, onSurface, onSurfaceVariant, outlineVariant, error, secondary, tertiary);
    }
}
