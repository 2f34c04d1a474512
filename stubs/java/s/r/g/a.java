// Adapter for the minified androidx.room.RoomDatabase.Builder (Room 2.2.5; its constructor is not
// public): field h is mAllowMainThreadQueries, b() is build().
package s.r.g;

import androidx.room.RoomDatabase;

public final class a<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;
    public boolean h;

    public a(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public T b() {
        if (h) {
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}
