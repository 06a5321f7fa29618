// Stand-in for Compose's FontFamily.Default (alias package `app.fonts`).
package app.fonts;

public final class FontFamilies {
    public static final androidx.compose.ui.text.font.FontFamily DEFAULT = new androidx.compose.ui.text.font.FontFamily();
}
