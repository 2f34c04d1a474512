package com.welderen.utangan.ui.form.takeselfie;

import s.n.b0_2;

import app.selfie.upload.SelfieViewModel;

import w.t.a.a;
import w.t.b.k;
import w.t.b.o_2;

/**
 * Resolves SelfieViewModel for owner. The qualifier and parameters arguments are not kept.
 */
public final class ViewModelResolver extends k implements a {
    public final b0_2 owner;

    @Override
    public Object c() {
        return t.l.a.a.G(owner, o_2.a(SelfieViewModel.class), null, null);
    }

    public ViewModelResolver(b0_2 b02, z.a.c.n.a qualifier, a parameters) {
        super(0);
        owner = b02;
    }
}
