// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package app.util;

public final class StringResources {
    public static h0.f_2 videoIcon() { return h0.d_2.icon("Filled.Videocam"); }
    public static h0.f_2 coverIcon() { return h0.d_2.icon("Filled.Image"); }
}
