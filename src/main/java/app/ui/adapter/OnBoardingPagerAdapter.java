/*
 * Pager adapter for the onboarding screens. It holds three page fragments created up front, each
 * built from an image, a title and a body resource. FragmentStatePagerAdapter asks for the page
 * count and for pages by position, and both answers come from the fragments list.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.onboarding.content.OnBoardingPageFragment;
import com.welderen.utangan.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments;

    public OnBoardingPagerAdapter(final FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view is resumed; the other
        // pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");

        // Pages are fixed to these three and appear in this order. getCount() always returns 3.
        fragments = CollectionsKt.mutableListOf(new Fragment[]{
                OnBoardingPageFragment.newInstance(R.drawable.ic_business_card, R.string.on_board_title_1, R.string.on_board_text_1),
                OnBoardingPageFragment.newInstance(R.drawable.ic_commissions, R.string.on_board_title_2, R.string.on_board_text_2),
                OnBoardingPageFragment.newInstance(R.drawable.ic_career_advancement, R.string.on_board_title_3, R.string.on_board_text_3)});
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(final int position) {
        return fragments.get(position);
    }
}
