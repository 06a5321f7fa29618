// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals under its shortened name.
package s0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class U_2 {
    /** LocalContext */
    public static final ProvidableCompositionLocal<android.content.Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocalsKt.getLocalContext();
}
