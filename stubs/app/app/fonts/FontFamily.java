// Stand-in for Compose's FontFamily (alias package `app.fonts`).
package app.fonts;

public class FontFamily extends androidx.compose.ui.text.font.FontFamily {}
