// Stands in for kotlin.text.StringsKt (StringsJVM, StringNumberConversions) under its R8 name: v is endsWith, C is toIntOrNull.
package p2;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean v(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer C(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
