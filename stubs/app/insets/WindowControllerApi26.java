// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26 under a shortened name.
package insets;

import android.view.Window;

public class WindowControllerApi26 extends InsetsControllerImpl {
    public WindowControllerApi26(Window window, Object keyboardController, int kind) {
        super(window, keyboardController, kind);
    }
}
