// Stand-in for Material 3's ColorScheme (alias package `material`): contentColor and iconColor.
package material;

public class ColorScheme extends app.material.ColorScheme {
    public ColorScheme(long primary, long onSurface, long onSurfaceVariant, long outlineVariant, long error, long secondary, long tertiary) {
        super(primary, onSurface, onSurfaceVariant, outlineVariant, error, secondary, tertiary);
    }
}
