// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn).
// c is the app's folder picker under this name; it hands on to app/playlist/FolderDialog.kt.
package a1;

public final class g0_2 {
    public static h0.f_2 m;

    /** The folder picker dialog. */
    public static void c(java.util.List folders, java.util.Set selected, tags.FolderScanSettings settings, boolean loading,
                         kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function0 onSelectAll,
                         kotlin.jvm.functions.Function0 onExcludeToggle, kotlin.jvm.functions.Function0 onConfirm,
                         kotlin.jvm.functions.Function0 onCancel, L.l_2 composer, int changed) {
        app.playlist.FolderDialogKt.FolderDialog(folders, selected, settings, loading, onToggle, onSelectAll, onExcludeToggle, onConfirm, onCancel);
    }
}
