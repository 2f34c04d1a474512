package com.welderen.utangan.ui.form.takeid;

import s.n.b0_2;

import app.ui.takeid.ktp.TakeIDViewModel;

import w.t.a.a;
import w.t.b.k;
import w.t.b.o_2;

/**
 * Supplies the TakeIDViewModel behind TakeIDActivity.viewModel.
 */
public final class TakeIdViewModelProvider extends k implements a {

	// Vars
	public final b0_2 owner;

	// Constructor
	public TakeIdViewModelProvider(b0_2 owner, z.a.c.n.a qualifier, a parameters) {
		super(0);
		this.owner = owner;
	}

	/**
	 * Resolves TakeIDViewModel by class for owner. The constructor's qualifier and parameters are
	 * not kept, and null is passed for both.
	 */
	@Override
	public Object c() {
		return t.l.a.a.G(owner, o_2.a(TakeIDViewModel.class), null, null);
	}
}
