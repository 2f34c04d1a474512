package app.logout;

import s.n.b0_2;

import w.t.b.k;
import w.t.b.o_2;

public final class LogoutFragment$$special$$inlined$viewModel$1 extends k implements w.t.a.a {
    public final b0_2 $this_viewModel;

    @Override
    public Object c() {
        // Only the owner is stored. The qualifier and parameters passed to the constructor play no
        // part in the lookup.
        return t.l.a.a.G($this_viewModel, o_2.a(LogoutViewModel.class), null, null);
    }

    public LogoutFragment$$special$$inlined$viewModel$1(b0_2 owner, z.a.c.n.a qualifier, w.t.a.a parameters) {
        super(0);
        $this_viewModel = owner;
    }
}
