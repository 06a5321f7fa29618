// Stand-in for Compose's FontWeight companion (minified name): i = Medium.
package E0;

public final class k_2 {
    public static final androidx.compose.ui.text.font.FontWeight i = androidx.compose.ui.text.font.FontWeight.Medium;
}
