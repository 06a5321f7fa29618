// Stands in for kotlin.text.StringsKt under its R8 name: E is contains, M is isBlank, c0 is trim.
package p2;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean M(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence c0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
