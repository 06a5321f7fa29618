// Stand-in for Material 3's Typography constructor (alias package `app.material`): title, body and label styles.
package app.material;

import androidx.compose.ui.text.TextStyle;

public class ThemeColors extends J.o4 {
    public ThemeColors(TextStyle title, TextStyle body, TextStyle label, int mask) {
        super(title, title, title, body, body, body, label);
    }
}
