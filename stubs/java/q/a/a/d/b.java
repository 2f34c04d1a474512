// Stand-in for the minified static result of the ai.advance liveness SDK (not served): what the last
// check left for the app to read. h() = isSuccess(); b = the liveness id; a = the face image as
// Base64 (NO_WRAP) JPEG; c = the result entity; d = the error message.
package q.a.a.d;

public final class b {
    public static String a;
    public static String b;
    public static q.a.a.c.a c;
    public static String d;

    private b() {
    }

    /** isSuccess(): the last check issued a liveness id */
    public static boolean h() {
        return b != null;
    }
}
