/*
 * Runs the onboarding screen under Robolectric with the test server rule in place. It waits for
 * the first page's title, counts the dots under the pager, and moves the pager to its last page to
 * check that page's title and text. It then clicks the login button and checks that LoginActivity
 * is the next activity started.
 */
package com.welderen.utangan.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void threePagesSwipeUnderThreeDotsAndLoginOpensLogin() {
        OnBoardingActivity activity = Robolectric.setupActivity(OnBoardingActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager_on_boarding);
        // The page text is checked with a wait rather than at once, so the dot count below is only
        // read once the first page is on screen.
        ServerRule.waitUntil(() -> ServerRule.shows(activity, "Pinjaman Mudah"));
        ViewGroup dots = activity.findViewById(R.id.dots_indicator);
        // The dots sit inside the indicator's first child ViewGroup, so that child's child count
        // is the number of dots; 3 means one dot per page.
        assertEquals(3, ((ViewGroup) dots.getChildAt(0)).getChildCount());

        // Index 2 is the third and last page, since the pager counts from 0.
        pager.setCurrentItem(2);
        ServerRule.waitUntil(() -> ServerRule.shows(activity, "Cair Cepat"));
        assertTrue(ServerRule.shows(activity, "Dana dikirim langsung ke rekening Anda"));

        activity.findViewById(R.id.btn_login).performClick();
        // Robolectric records a started activity instead of launching it, so the next started
        // intent names the screen the button opens.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
