package app.bill.list;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import w.t.b.k;
import w.t.b.o_2;

/**
 * Supplies the AuthRepository that BillListFragment reads through viewModel. The qualifier and
 * parameters arguments are accepted but never stored.
 */
public final class LoanViewModelProvider extends k implements w.t.a.a {
    public final ComponentCallbacks componentCallbacks;

    // Resolves the repository from the root scope of the dependency container.
    @Override
    public final Object c() {
        return t.l.a.a.D(componentCallbacks).a.c().a(o_2.a(AuthRepository.class), null, null);
    }

    public LoanViewModelProvider(ComponentCallbacks componentCallbacks, z.a.c.n.a qualifier, w.t.a.a parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
