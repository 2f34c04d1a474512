/*
 * Gives every Robolectric test in the app one stub HTTP server and a Koin shutdown after each
 * test. The server starts while this class initializes, before any rule or helper here runs, and
 * its address is placed in a system property for the app to read. signIn and get work on the Koin
 * graph of the App that Robolectric has already created for the running test. waitUntil turns the
 * main looper while background threads do real network work. dialogText and shows read what the
 * current screen displays.
 */
package com.welderen.utangan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.koin.core.Koin;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.KoinContextHandler;

import kotlin.jvm.JvmClassMappingKt;

import app.api.response.AuthResponse;
import app.repository.AuthRepository;
import stubserver.StubServer;

/**
 * The tests' shared helper, used as {@code @Rule public final ServerRule server = new ServerRule();}:
 * the REST stand-in (stubs/server) is started once, and the system property utangan.baseUrl points
 * the app at it (the app reads it when Koin first builds its Retrofit); Koin is stopped after each
 * test, since Robolectric makes a new App, which starts Koin again, for every test.
 */
public final class ServerRule extends ExternalResource {
    /**
     * Static, so the server is created once per loading of this class and then shared by every
     * test that uses the rule.
     */
    public static final StubServer SERVER = startServer();

    /**
     * A static initializer cannot throw a checked exception, so a start failure is rethrown
     * unchecked; the class then fails to initialize and every test using it errors.
     */
    private static StubServer startServer() {
        try {
            StubServer server = StubServer.start();
            // The property is set before SERVER is assigned, so anything that can see SERVER also
            // sees the property.
            System.setProperty("utangan.baseUrl", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected void after() {
        // This runs after every test, passed or failed. Without it, the next test's App would find
        // a Koin context already started.
        ContextFunctionsKt.stopKoin();
    }

    /** Registers phone with the stand-in and stores its login as the sign-in screens do. */
    public static AuthRepository signIn(String phone) {
        // This can only be called inside a test body, once the App and its Koin exist.
        AuthRepository repository = get(AuthRepository.class);
        // Registers through the app's own Retrofit service, with the same password given twice.
        // blockingGet waits on this thread, and an error response is thrown here.
        AuthResponse registered = repository.remoteRepository.authService.register(phone, "rahasia123", "rahasia123").blockingGet();
        // The response is turned into an Authentication by the remote repository's cache and then
        // saved locally, so the app sees a signed-in account.
        repository.localRepository.saveAuth(repository.remoteRepository.cache.toAuthentication(registered));
        return repository;
    }

    /** The instance that the started app's Koin holds for type. */
    public static <T> T get(Class<T> type) {
        Koin koin = KoinContextHandler.INSTANCE.get();
        // Koin's get takes a Kotlin KClass, so the Java class is converted first; the two nulls
        // pass no qualifier and no parameters.
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Runs the main looper's tasks until condition holds (Rx io threads do real HTTP meanwhile);
     * fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is fixed before the first check, so a failing wait ends after about ten
        // seconds plus one last sleep and idle.
        long deadline = System.currentTimeMillis() + 10_000;
        // Idling once before the first check lets already posted work run, so a condition that
        // already holds returns without sleeping.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                // The 10 ms pause gives background threads time to post their results before the
                // looper is idled again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of view id in the dialog fragment shown under tag ("error", "success", ...), or null while none shows. */
    public static String dialogText(FragmentActivity activity, String tag, int id) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is found but has no view yet counts as not showing.
        View view = dialog == null ? null : dialog.getView();
        return view == null ? null : String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    /** Whether a view in activity's window shows text. */
    public static boolean shows(Activity activity, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        // The search starts at this window's decor view, so text in a dialog's own window is not
        // found.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
