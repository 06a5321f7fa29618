// Stand-in for androidx.compose.ui.Modifier under its shortened name.
package X;

public interface r_2 extends androidx.compose.ui.Modifier {
}
