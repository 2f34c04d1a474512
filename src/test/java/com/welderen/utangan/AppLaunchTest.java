/*
 * Launches the app through Launcher the way the home screen would and checks the screen that the
 * first activity moves on to. With nothing stored, that must be OnBoardingActivity; after
 * ServerRule.signIn, it must be MainActivity.
 */
package com.welderen.utangan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.onboarding.OnBoardingActivity;


@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void withoutAStoredLoginTheLauncherOpensOnBoarding() {
        Launcher.start(Launcher.launchIntent());
        // Allows up to five seconds of real time; if no activity starts, the null intent makes
        // start throw.
        Activity next = Launcher.start(Launcher.nextStarted(5000)).get();
        assertTrue(next.toString(), next instanceof OnBoardingActivity);
    }

    @Test
    public void withAStoredLoginTheLauncherOpensMain() {
        ServerRule.signIn("081600000001");

        Launcher.start(Launcher.launchIntent());
        Activity next = Launcher.start(Launcher.nextStarted(5000)).get();
        assertTrue(next.toString(), next instanceof MainActivity);
    }
}
