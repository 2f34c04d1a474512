/*
 * Tests the main screen. Bottom-navigation tabs put the Home, bill-list and Logout fragments into
 * main_container. The update dialog appears only when the server reports a version code above 1,
 * and its button opens the download link. signIn is public and static, and can set up either an
 * unverified or a fully verified account.
 */
package com.welderen.utangan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.AccountApi;
import app.api.response.UserData;
import app.bill.list.BillListFragment;
import app.client.main.util.MultipartUtils;
import app.home.HomeFragment;
import app.logout.LogoutFragment;
import app.repository.AuthRepository;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Registers the phone number with the stand-in and stores the login as sign-in does; a verified
     * account also goes through the profile steps' calls (ID card, selfie, a liveness id of the form the
     * liveness SDK stand-in issues, profile).
     */
    public static AuthRepository signIn(String phone, boolean verified) throws IOException {
        // ServerRule.signIn registers the number and stores the login; a verified account then
        // also goes through the upload, liveness and profile calls, using the stored authorization
        // as the bearer.
        AuthRepository repository = ServerRule.signIn(phone);
        if (verified) {
            AccountApi api = repository.remoteRepository.accountService;
            String bearer = repository.getAuthorization();
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[] {1, 2, 3});
            api.uploadKtp(bearer, MultipartUtils.createImagePart(photo)).blockingGet();
            api.uploadSelfie(bearer, MultipartUtils.createImagePart(photo)).blockingGet();
            // The liveness id is "liveness-" followed by a UUID with its hyphens removed.
            api.checkLiveness(bearer, "liveness-" + UUID.randomUUID().toString().replace("-", "")).blockingGet();
            api.updateProfile(bearer, new UserData().getProfile()).blockingGet();
        }
        return repository;
    }

    public static Fragment shown(MainActivity main) {
        // Idling the main looper commits pending fragment transactions, so the container lookup
        // sees the fragment of the newly selected tab.
        shadowOf(main.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void tabsPutTheirFragmentIntoTheContainer() throws IOException {
        signIn("081210000001", false);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_nav_view);
        tabs.setSelectedItemId(R.id.action_bill);
        assertTrue(shown(main) instanceof BillListFragment);
        tabs.setSelectedItemId(R.id.action_user);
        assertTrue(shown(main) instanceof LogoutFragment);
        tabs.setSelectedItemId(R.id.action_home);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void updateCheckOffersTheNewVersionOnlyAboveCodeOne() throws IOException {
        signIn("081210000002", false);
        MainActivity main;
        try {
            // SERVER is static and shared across tests, so finally restores version code 1 even if
            // the wait below fails.
            ServerRule.SERVER.setVersionCode(2);
            main = Robolectric.setupActivity(MainActivity.class);
            ServerRule.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null);
        } finally {
            ServerRule.SERVER.setVersionCode(1);
        }
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update");
        TextView version = update.requireDialog().findViewById(R.id.tv_version);
        // Version code 2 must show as "2.0" after the version label.
        assertEquals(main.getString(R.string.version) + ": 2.0", version.getText().toString());
        update.requireDialog().findViewById(R.id.btn_update).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The update button opens an ACTION_VIEW on the server's base URL plus app.apk.
        assertEquals(ServerRule.SERVER.baseUrl() + "app.apk", link.getDataString());

        MainActivity current = Robolectric.setupActivity(MainActivity.class);
        // Waits until authState holds a value, then checks that at version code 1 no update dialog
        // was added.
        ServerRule.waitUntil(() -> current.getViewModel().authState.getValue() != null);
        assertNull(current.getSupportFragmentManager().findFragmentByTag("update"));
    }
}
