package com.welderen.utangan.ui.form.village;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import w.t.a.a;
import w.t.b.k;
import w.t.b.o_2;

/**
 * Looks up AuthRepository from the container reached through owner. The qualifier and parameters
 * arguments are not kept.
 */
public final class ServiceResolver extends k implements a {
    public final ComponentCallbacks owner;

    @Override
    public final Object c() {
        ComponentCallbacks m = owner;
        return t.l.a.a.D(m).a.c().a(o_2.a(AuthRepository.class), null, null);
    }

    public ServiceResolver(ComponentCallbacks componentCallbacks, z.a.c.n.a qualifier, a parameters) {
        super(0);
        owner = componentCallbacks;
    }
}
