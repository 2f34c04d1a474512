package com.welderen.utangan.ui.createloan;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import w.t.a.a;
import w.t.b.k;
import w.t.b.o_2;

public final class ServiceProvider extends k implements a {
    public final ComponentCallbacks owner;

    // Resolves the repository from the dependency container.
    @Override
    public final Object c() {
        return t.l.a.a.D(owner).a.c().a(o_2.a(AuthRepository.class), null, null);
    }

    /**
     * qualifier and parameters are accepted but never stored, so every lookup depends only on the
     * owner.
     */
    public ServiceProvider(ComponentCallbacks callbacks, z.a.c.n.a qualifier, a parameters) {
        super(0);
        owner = callbacks;
    }
}
