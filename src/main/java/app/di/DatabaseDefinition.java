/*
 * Koin definition function that builds the Room AppDatabase, stored in a file named utangan.db,
 * using the Application resolved from the scope as its context. Any throwable from resolution or
 * building is rethrown unchanged through sneakyThrow.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welderen.utangan.data.db.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DatabaseDefinition extends Lambda implements Function2 {
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The outer catch exists because invoke cannot declare checked exceptions; sneakyThrow
        // lets every throwable, checked or not, reach the caller unwrapped.
        try {
            Scope scope = (Scope) receiver;
            DefinitionParameters parameters = (DefinitionParameters) params;
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            Intrinsics.checkParameterIsNotNull(scope, "$this$androidApplication");
            Application application;
            // Any failure to resolve Application is replaced by MissingAndroidContextException, so
            // the caller learns that no Android context was given to Koin rather than seeing a
            // generic lookup error.
            try {
                application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
            } catch (Exception e) {
                throw new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "utangan.db");
            // Room otherwise throws IllegalStateException when a query runs on the main thread;
            // this lets DAO calls run there.
            builder.allowMainThreadQueries();
            return builder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable as it is, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The method never returns
        // normally; its RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
