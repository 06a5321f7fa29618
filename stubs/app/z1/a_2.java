// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package z1;

public final class a_2 {
    public static h0.f_2 c;
    public static androidx.compose.ui.graphics.vector.ImageVector h;

    public static h0.f_2 x() { return h0.d_2.icon("Filled.FavoriteBorder"); }
    public static h0.f_2 w() { return h0.d_2.icon("Filled.Add"); }
}
