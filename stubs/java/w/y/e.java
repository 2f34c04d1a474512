// Adapter for the minified kotlin.text.StringsKt (kotlin-stdlib): each call is handed on.
package w.y;

import kotlin.text.StringsKt;

public final class e {
    private e() {
    }

    /** isBlank(CharSequence) */
    public static boolean m(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf$default(CharSequence, String, startIndex, ignoreCase, mask, null) */
    public static int o(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? text.length() - 1 : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }

    /** substringAfterLast(String, Char, missingDelimiterValue) */
    public static String C(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
