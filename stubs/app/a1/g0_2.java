// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package a1;

public final class g0_2 {
    public static h0.f_2 m;
}
