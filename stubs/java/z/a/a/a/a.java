// Stands for the minified org.koin.android.error.MissingAndroidContextException (Koin 2.1.6, a final
// Throwable that can't be extended): the same kind of Throwable with the same message.
package z.a.a.a;

public final class a extends Throwable {
    public a(String message) {
        super(message);
    }
}
