// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its shortened name.
package X;

public class o_2 implements r_2 {
    public static final o_2 a = new o_2();
}
