// Adapter for the class into which R8 merged androidx.room.Room's statics (Room 2.2.5):
// u(...) is Room.databaseBuilder(...), handed out under the builder's minified name.
package s.h.b;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class e {
    private e() {
    }

    public static <T extends RoomDatabase> s.r.g.a<T> u(Context context, Class<T> databaseClass, String name) {
        return new s.r.g.a<>(Room.databaseBuilder(context, databaseClass, name));
    }
}
