package app.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import s.l.b.y_2;
import w.t.b.j;

public final class PaymentPagerAdapter extends y_2 {

    public final List<Fragment> fragments;
    public final List<String> titles;

    public PaymentPagerAdapter(final FragmentManager fm, final List<? extends Fragment> fragments) {
        super(fm, 1);
        j.e(fm, "fm");
        j.e(fragments, "fragments");
        // The cast keeps the caller's own list, so later changes to it show up here.
        this.fragments = (List<Fragment>) fragments;
        // Titles are matched to fragments by position, so the fragments list must follow this
        // order. Positions 3 and up have no title.
        titles = w.o.e.j(new String[]{"Virtual Account", "EWallet", "Kode Pembayaran"});
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public CharSequence d(final int position) {
        return titles.get(position);
    }

    @Override
    public Fragment k(int position) {
        return fragments.get(position);
    }
}
