/*
 * Robolectric tests of MainActivity's account tab. accountTab stores a login before Main starts so
 * the tab opens signed in, and logsOutToLogin taps logout and checks that Main finishes,
 * LoginActivity is started and the stored login is gone. One test uses an account registered on
 * ServerRule's server and also opens the terms and privacy screens. Another switches tabs and
 * checks that the view model's observers are released. The last stores a token the server was
 * never given, so the logout call fails, yet the login must still be cleared.
 */
package app.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.login.LoginActivity;
import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.privacy.PrivacyActivity;
import com.welderen.utangan.ui.termcondition.TermConditionActivity;

import app.model.Authentication;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;

@RunWith(RobolectricTestRunner.class)
public class LogoutFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Main's account tab with this login stored. */
    private static MainActivity accountTab(Authentication auth) {
        // Saved before setupActivity so Main finds the login as it starts.
        ServerRule.get(AuthRepository.class).localRepository.saveAuth(auth);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_user);
        // The tab's view appears only after the selection is handled, so the button is waited for.
        ServerRule.waitUntil(() -> main.findViewById(R.id.btn_logout) != null);
        return main;
    }

    private static void logsOutToLogin(MainActivity main) {
        main.findViewById(R.id.btn_logout).performClick();
        ServerRule.waitUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Checked after Main finishes, so the stored login must already be cleared by then.
        assertNull(ServerRule.get(AuthRepository.class).readAuth());
    }

    @Test
    public void showsThePhoneOpensTermsAndPrivacyAndLogoutClearsTheLogin() {
        RemoteRepository remote = ServerRule.get(AuthRepository.class).remoteRepository;
        // Registering first lets the login call below return a token the server accepts;
        // toAuthentication turns that response into the stored form.
        remote.authService.register("08110000401", "rahasia123", "rahasia123").blockingGet();
        MainActivity main = accountTab(remote.cache.toAuthentication(remote.authService.login("08110000401", "rahasia123").blockingGet()));
        assertEquals("08110000401", ((TextView) main.findViewById(R.id.tv_profile_phone)).getText().toString());

        main.findViewById(R.id.term_condition).performClick();
        // The intent the tap started is used to build and set up the screen, as the system would.
        TermConditionActivity terms = Robolectric.buildActivity(TermConditionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Syarat dan Ketentuan", terms.getSupportActionBar().getTitle());
        assertTrue(ServerRule.shows(terms, "Dengan mendaftar, Anda menyetujui"));
        main.findViewById(R.id.privacy_policy).performClick();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Kebijakan Privasi", privacy.getSupportActionBar().getTitle());
        assertTrue(ServerRule.shows(privacy, "Kami menggunakan data pribadi Anda"));

        logsOutToLogin(main);
    }

    @Test
    public void anotherTabLeavesNoObserverOfTheAccountTabBehind() {
        MainActivity main = accountTab(new Authentication("uuid-0812", "2020-01-01 00:00:00", false, true, "08110000403", "token-0812"));
        LogoutFragment account = (LogoutFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_home);
        // Waits until the account fragment has been removed by the tab switch.
        ServerRule.waitUntil(() -> !account.isAdded());
        // Both LiveData must have no observers once the fragment is gone; an observer bound to a
        // longer-lived owner would remain and fail these checks.
        assertFalse(account.getViewModel().profile.hasObservers());
        assertFalse(account.getViewModel().logoutState.hasObservers());
    }

    @Test
    public void aFailedLogoutCallStillClearsTheLogin() {
        // The token in this login was never issued by the server.
        logsOutToLogin(accountTab(new Authentication("uuid-0811", "2020-01-01 00:00:00", false, true, "08110000402", "unknown-token")));
    }
}
