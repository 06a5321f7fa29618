// Stands in for the compiler's string-concatenation helpers (R8 outlines) under another name.
package app.draw;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
