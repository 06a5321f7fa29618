// Stands in for kotlin.text's CharSequence.isEmpty(), which the stdlib inlines and Java cannot call.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }
}
