// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package a;

public final class a_2 {
    public static h0.f_2 a, c, e_3;

    public static h0.f_2 B() { return h0.d_2.icon("Outlined.LibraryMusic"); }
    public static h0.f_2 C() { return h0.d_2.icon("Filled.QueueMusic"); }
}
