// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package cache;

public final class ImageVectorCache {
    public static vector.ImageVector skipNextIcon;
}
