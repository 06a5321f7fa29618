// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
package album;

public final class AlbumRow {
    public static h0.f_2 playlistIcon() { return h0.d_2.icon("Filled.QueueMusic"); }
}
