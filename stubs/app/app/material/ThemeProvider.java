// Stand-in for MaterialTheme in compiled form (alias package `app.material`); the caller passes no content, so nothing is composed.
package app.material;

public final class ThemeProvider {
    public static void provide(androidx.compose.material3.ColorScheme colorScheme, Object shapes, androidx.compose.material3.Typography typography,
                               androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.ThemeKt.MaterialTheme(colorScheme, typography, new androidx.compose.material3.Shapes(), () -> kotlin.Unit.INSTANCE);
    }
}
