// Stand-in for androidx.compose.ui.platform.LocalView under an alias name.
package app.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<android.view.View> LOCAL_VIEW =
            androidx.compose.ui.platform.AndroidCompositionLocalsKt.getLocalView();
}
