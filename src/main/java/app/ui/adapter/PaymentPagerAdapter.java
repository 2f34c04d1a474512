/*
 * Pager adapter for the payment tabs. Pages come from the caller's fragment list, and tab titles
 * come from a fixed list of three names matched by position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments;
    public final List<String> titles;

    public PaymentPagerAdapter(final FragmentManager fm, final List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        // Stores the caller's list reference rather than a copy, so the page count follows that
        // list.
        this.fragments = (List<Fragment>) fragments;
        titles = CollectionsKt.listOf(new String[]{"Virtual Account", "EWallet", "Kode Pembayaran"});
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * There are exactly three titles, so a position of 3 or more throws IndexOutOfBoundsException.
     * The fragment list must therefore hold at most three pages, in the same order as the titles.
     */
    @Override
    public CharSequence getPageTitle(final int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
