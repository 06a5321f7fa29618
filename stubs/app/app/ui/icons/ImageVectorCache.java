// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package app.ui.icons;

public final class ImageVectorCache {
    public static h0.f_2 addIcon() { return h0.d_2.icon("Filled.Add"); }
}
