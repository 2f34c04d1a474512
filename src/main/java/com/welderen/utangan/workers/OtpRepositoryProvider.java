package com.welderen.utangan.workers;

import app.repository.AuthRepository;

import w.t.a.a;
import w.t.b.k;
import w.t.b.o_2;

import z.a.c.f;

// Lazily resolves the auth repository from the component's container.
public final class OtpRepositoryProvider extends k implements a {
   public final f $this_inject;

   /**
    * Only the receiver is kept. The qualifier and scope arguments do not affect the lookup, which
    * passes nulls.
    */
   public OtpRepositoryProvider(f $receiver, z.a.c.n.a qualifier, a scope) {
      super(0);
      this.$this_inject = $receiver;
   }

   @Override
   public final Object c() {
      return this.$this_inject.a().a.c().a(o_2.a(AuthRepository.class), null, null);
   }
}
