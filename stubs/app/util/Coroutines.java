// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package util;

public final class Coroutines {
    public static h0.f_2 videoIcon() { return h0.d_2.icon("Filled.Movie"); }
}
