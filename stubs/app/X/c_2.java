// Stand-in for Compose's Alignment.Companion (minified name): e TopStart, h Center, k Top, l CenterVertically, n Start, o CenterHorizontally.
package X;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final Alignment e = Alignment.TopStart;
    public static final Alignment h = Alignment.Center;
    public static final Alignment k = Alignment.Top;
    public static final Alignment l = Alignment.CenterVertically;
    public static final Alignment n = Alignment.Start;
    public static final Alignment o = Alignment.CenterHorizontally;
}
