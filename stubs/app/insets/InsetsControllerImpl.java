// Stand-in for androidx.core's WindowInsetsControllerCompat implementations (Impl20 / Impl30) under a shortened name.
package insets;

import android.view.View;
import android.view.Window;

/** kind 0: the legacy system-UI flags, with target the soft keyboard controller; kind 1: target is the window's WindowInsetsController. */
public class InsetsControllerImpl {
    public final Window window;
    public final Object target;
    public final int kind;

    public InsetsControllerImpl(Window window, Object keyboardController, int kind) {
        this.window = window;
        this.kind = kind;
        this.target = kind == 1 ? window.getInsetsController() : keyboardController;
    }

    /** Sets a legacy system-UI visibility flag on the decor view. */
    public void setSystemUiFlag(int flag) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }
}
