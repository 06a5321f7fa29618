// Stand-in for Material 3's Typography (minified name): j is the title style, l the body style.
package J;

import androidx.compose.ui.text.TextStyle;

public class o4 extends androidx.compose.material3.Typography {
    public final TextStyle j = getTitleLarge();
    public final TextStyle l = getBodyMedium();

    public o4() { super(); }

    public o4(TextStyle titleLarge, TextStyle titleMedium, TextStyle headlineSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelSmall) {
        super(titleLarge, titleMedium, headlineSmall, bodyLarge, bodyMedium, bodySmall, labelSmall);
    }
}
