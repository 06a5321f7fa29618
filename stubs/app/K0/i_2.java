// Stand-in for Compose's TextAlign (minified name).
package K0;

public final class i_2 extends androidx.compose.ui.text.style.TextAlign {
    public i_2(int value) { super(value); }
}
