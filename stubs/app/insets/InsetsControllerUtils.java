// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 helper under a shortened name.
package insets;

import android.view.WindowInsetsController;

public final class InsetsControllerUtils {
    /** Hidden system bars come back for a moment on a swipe. */
    public static void applySwipeBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
