// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package ui;

public final class AppUtils {
    public static h0.f_2 musicIcon() { return h0.d_2.icon("Filled.MusicNote"); }
}
