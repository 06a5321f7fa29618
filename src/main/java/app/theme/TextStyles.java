/*
 * Builds the default typography once when the class loads. Body, title and label TextStyles share
 * the default font family and are built from sp(16)/sp(24), sp(22)/sp(28) and sp(11)/sp(16). They
 * are then wrapped into defaultTypography, which ThemePreviewSupport hands to ThemeProvider.
 */
package app.theme;

import app.fonts.FontFamilies;
import androidx.compose.ui.text.font.FontFamily;
import app.fonts.FontWeight;
import app.material.ThemeColors;
import app.text.TextStyle;
import app.units.ImageVectorCache;

public abstract class TextStyles {
    public static final ThemeColors defaultTypography;

    static {
        FontFamily fontFamily = FontFamilies.DEFAULT;
        TextStyle bodyStyle = new TextStyle(0L, ImageVectorCache.sp(16), FontWeight.BODY_WEIGHT, fontFamily, ImageVectorCache.em(0.5d), ImageVectorCache.sp(24), 16645977);
        TextStyle titleStyle = new TextStyle(0L, ImageVectorCache.sp(22), FontWeight.TITLE_WEIGHT, fontFamily, ImageVectorCache.sp(0), ImageVectorCache.sp(28), 16645977);
        TextStyle labelStyle = new TextStyle(0L, ImageVectorCache.sp(11), FontWeight.LABEL_WEIGHT, fontFamily, ImageVectorCache.em(0.5d), ImageVectorCache.sp(16), 16645977);
        // The styles are passed as title, body, label, which is not the order they were built in.
        // Reordering these arguments would assign the styles to different slots.
        defaultTypography = new ThemeColors(titleStyle, bodyStyle, labelStyle, 15807);
    }
}
