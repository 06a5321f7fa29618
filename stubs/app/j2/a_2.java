// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package j2;

public final class a_2 {
    public static h0.f_2 b, c, d;

    public static h0.f_2 N() { return h0.d_2.icon("Filled.Search"); }
    public static h0.f_2 M() { return h0.d_2.icon("Outlined.Lyrics"); }
}
