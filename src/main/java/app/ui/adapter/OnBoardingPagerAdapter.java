package app.ui.adapter;

import androidx.fragment.app.Fragment;

import app.onboarding.content.OnBoardingPageFragment;
import com.welderen.utangan.R;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import s.l.b.y_2;
import w.t.b.j;

public final class OnBoardingPagerAdapter extends y_2 {

    public final List<Fragment> fragments;

    public OnBoardingPagerAdapter(final FragmentManager fm) {
        super(fm, 1);
        j.e(fm, "fm");

        // Pages are fixed to these three and appear in this order. c() always returns 3.
        fragments = w.o.e.a(new Fragment[]{
                OnBoardingPageFragment.newInstance(R.drawable.ic_business_card, R.string.on_board_title_1, R.string.on_board_text_1),
                OnBoardingPageFragment.newInstance(R.drawable.ic_commissions, R.string.on_board_title_2, R.string.on_board_text_2),
                OnBoardingPageFragment.newInstance(R.drawable.ic_career_advancement, R.string.on_board_title_3, R.string.on_board_text_3)});
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public Fragment k(final int position) {
        return fragments.get(position);
    }
}
