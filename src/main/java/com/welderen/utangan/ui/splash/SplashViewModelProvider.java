package com.welderen.utangan.ui.splash;

import s.n.b0_2;

import app.list.ListViewModel;

import w.t.a.a;
import w.t.b.k;
import w.t.b.o_2;

// Lazily supplies the splash view model for its owner.
public final class SplashViewModelProvider extends k implements a {
   public final b0_2 $this_viewModel;

   public SplashViewModelProvider(b0_2 $receiver, z.a.c.n.a qualifier, a scope) {
      super(0);
      this.$this_viewModel = $receiver;
   }

   @Override
   public Object c() {
      // The qualifier and scope given to the constructor are not used, and this lookup always
      // passes nulls.
      return t.l.a.a.G(this.$this_viewModel, o_2.a(ListViewModel.class), null, null);
   }
}
