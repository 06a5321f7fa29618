// Stand-in for Compose's TextStyle constructor (alias package `app.text`); only size and weight are kept.
package app.text;

public class TextStyle extends androidx.compose.ui.text.TextStyle {
    public TextStyle(long color, long fontSize, app.fonts.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
                     long letterSpacing, long lineHeight, int mask) {
        super(fontSize, fontWeight);
    }
}
