package com.welderen.utangan.ui.form.liveness;

import app.bank.submit.BankFormViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplier for the lazy view model. On the first getValue it asks for a BankFormViewModel bound to
 * owner, without qualifier or parameters.
 */
public final class LivenessViewModelFactory extends Lambda implements Function0 {
    public final s.n.b0_2 owner;

    @Override
    public Object invoke() {
        return t.l.a.a.G(owner, Reflection.getOrCreateKotlinClass(BankFormViewModel.class), null, null);
    }

    /**
     * Qualifier and parameters are ignored; only the owner is kept.
     */
    public LivenessViewModelFactory(s.n.b0_2 owner, z.a.c.n.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
