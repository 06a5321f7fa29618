// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package H2;

public final class d_2 {
    public static h0.f_2 D() { return h0.d_2.icon("Filled.Close"); }
    public static h0.f_2 E() { return h0.d_2.icon("Filled.Favorite"); }
    public static h0.f_2 G() { return h0.d_2.icon("Filled.PlayArrow"); }
}
