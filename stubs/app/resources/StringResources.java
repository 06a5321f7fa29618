// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package resources;

public final class StringResources {
    public static vector.ImageVector skipPreviousIcon;

    public static h0.f_2 removeIcon() { return h0.d_2.icon("Filled.Close"); }
}
