// Stand-in for material-icons getters and icon caches that R8 merged into this class (vectors built by name; nothing is drawn);
// playbackControl, the cover search panel R8 merged in, hands on to the app's ui.player.SearchPanelsKt.
package cache;

public final class ImageVectorCache {
    public static androidx.compose.ui.graphics.vector.ImageVector skipNextIcon;

    public static void playbackControl(app.metadata.PlayerViewModel viewModel, String query, kotlin.jvm.functions.Function1 onQueryChange,
            String secondary, kotlin.jvm.functions.Function1 onSecondaryChange, boolean loading, java.util.List results,
            kotlin.jvm.functions.Function0 onResultClick, Object composer, int changed) {
        ui.player.SearchPanelsKt.searchPanel(viewModel, query, onQueryChange, secondary, onSecondaryChange, loading, results, onResultClick, composer, changed, 0);
    }
}
