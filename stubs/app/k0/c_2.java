// Stand-in for library members R8 merged into this class: the Shuffle icon getter F() and the reorderable drag modifier w(state).
// g and h are the app's song dialogs under this name; they hand on to app/playlist/SongDialogs.kt.
package k0;

public final class c_2 {
    public static h0.f_2 F() { return h0.d_2.icon("Filled.Shuffle"); }

    public static androidx.compose.ui.Modifier w(O2.o_2 state) {
        return org.burnoutcrew.reorderable.ReorderableKt.detectReorderAfterLongPress(androidx.compose.ui.Modifier.Companion, state);
    }

    /** The song details dialog. */
    public static void g(com.synetec.musicli.data.Song song, kotlin.jvm.functions.Function0 onDismiss, L.l_2 composer, int changed) {
        app.playlist.SongDialogsKt.SongDetailDialog(song, onDismiss);
    }

    /** The song edit dialog; onSave (SongEditCallback) gets (song, title, artist, album, write tags). */
    public static void h(com.synetec.musicli.data.Song song, boolean isCurrent, kotlin.jvm.functions.Function0 onDismiss,
                         kotlin.jvm.functions.Function5 onSave, L.l_2 composer, int changed) {
        app.playlist.SongDialogsKt.SongEditDialog(song, isCurrent, onDismiss, (app.playlist.SongEditCallback) onSave);
    }
}
