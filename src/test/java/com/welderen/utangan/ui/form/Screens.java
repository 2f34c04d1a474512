/*
 * Moves the profile tests from screen to screen under Robolectric, where a started activity is
 * only recorded and never launched. next takes the intent that a screen recorded, checks its
 * target class and builds that activity with it. answer replays a finished screen's result to the
 * screen that asked for it. type, pick, settle and the two error methods fill in and read the
 * forms, with settle and error advancing the main looper first so that posted work has run.
 */
package com.welderen.utangan.ui.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.welderen.utangan.ServerRule;

import java.time.Duration;

import org.robolectric.Robolectric;


/**
 * The profile tests' part of the system and the user: signs an account in, opens the screen that a
 * screen started, hands a finished screen's result back, types into fields and picks from dropdowns.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Waits for from to start a screen, which must be a type, and creates, starts and resumes it. (A
     * request for a permission, which the selfie camera makes and nobody answers, names no screen.)
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Both peeks leave the intent queued; only getNextStartedActivity below removes it, so the
        // intent is checked and then consumed once.
        ServerRule.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Starting a screen other than type fails here, instead of at a later cast.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Passing the recorded intent lets extras, such as the profile carried between forms,
        // reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result that answering finished with to caller, for the request that started requested. */
    public static void answer(Activity caller, Activity requested, Activity answering) {
        // requested's intent tells Robolectric which pending request of caller this result belongs
        // to.
        shadowOf(caller).receiveResult(requested.getIntent(), shadowOf(answering).getResultCode(),
                shadowOf(answering).getResultIntent());
    }

    /**
     * Writes through the layout's EditText, so the form's text watchers see the text as if it were
     * typed.
     */
    public static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /** Picks option from the dropdown's list (nothing when it isn't offered). */
    public static void pick(Activity activity, int viewId, String option) {
        AutoCompleteTextView view = activity.findViewById(viewId);
        ListAdapter options = view.getAdapter();
        for (int i = 0; i < options.getCount(); i++) {
            // Only an exact match with an adapter item is written. The false argument sets the
            // text without filtering the list or opening it.
            if (option.equals(options.getItem(i))) {
                view.setText(option, false);
            }
        }
    }

    /** Lets the forms' validation, which waits for typing to pause, and posted work run. */
    public static void settle() {
        // 600 ms of looper time, long enough to cover the typing pause that the forms' validation
        // waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The message of the error dialog the screen shows, or null. */
    public static String error(FragmentActivity activity) {
        // Idling first commits a dialog shown through a fragment transaction before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("error");
        // The message comes from the dialog's arguments, so it is readable before the dialog has a
        // view.
        return dialog == null ? null : dialog.getArguments().getString("error_message");
    }

    public static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        // Returns null when the layout shows no error.
        return error == null ? null : error.toString();
    }
}
