// Stand-in for library members R8 merged into this class: the Share icon getter and a rounded clip modifier.
package util;

public final class AppUtils {
    public static h0.f_2 shareIcon() { return h0.d_2.icon("Filled.Share"); }

    /** Modifier.clip(RoundedCornerShape(dp)): nothing is drawn, the modifier is kept. */
    public static androidx.compose.ui.Modifier clipRounded(androidx.compose.ui.Modifier modifier, float dp) { return modifier; }
}
