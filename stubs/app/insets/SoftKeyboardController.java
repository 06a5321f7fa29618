// Stand-in for androidx.core's SoftwareKeyboardControllerCompat and its implementation (impl) under a shortened name.
package insets;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardController {
    public final View view;
    public final SoftKeyboardController impl = this;

    public SoftKeyboardController(View view) {
        this.view = view;
    }

    /** Hides the soft keyboard of the view's window. */
    public void hide() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
