// Adapter: R8's outlined string building under the minified name t.c.a.a.a; each member hands on
// to plain string concatenation.
package t.c.a.a;

public final class a {
    private a() {
    }

    /** first + second */
    public static String c(String first, String second) {
        return first + second;
    }

    /** builder.append(throwable.getMessage()).toString() */
    public static String g(Throwable throwable, StringBuilder builder) {
        return builder.append(throwable.getMessage()).toString();
    }
}
