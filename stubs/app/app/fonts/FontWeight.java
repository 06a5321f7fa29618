// Stand-in for Compose's FontWeight (alias package `app.fonts`) with the theme's weights.
package app.fonts;

public class FontWeight extends androidx.compose.ui.text.font.FontWeight {
    public static final FontWeight BODY_WEIGHT = new FontWeight(400);
    public static final FontWeight TITLE_WEIGHT = new FontWeight(400);
    public static final FontWeight LABEL_WEIGHT = new FontWeight(500);

    public FontWeight(int weight) { super(weight); }
}
