// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package common;

public final class Coroutines {
    public static vector.ImageVector fullscreenIcon;
}
