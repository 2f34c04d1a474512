package app.list;

public final class ListErrorLogger<T> implements v.a.r.b {
    public static final ListErrorLogger INSTANCE = new ListErrorLogger<>();

    public ListErrorLogger() {
    }

    @Override
    public final void a(Object th) {
        // Expects a Throwable. Any other argument fails the cast before anything is logged.
        b0.a.a.b("Error: " + (Throwable) th);
    }
}
