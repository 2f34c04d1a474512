/*
 * Resolves the AuthRepository for a lazy property from the root scope of the component's Koin
 * container, with no qualifier or parameters; the qualifier and scope passed to the constructor
 * are not kept.
 */
package com.welderen.utangan.workers;

import app.repository.AuthRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

// Lazily resolves the auth repository from the component's container.
public final class OtpRepositoryProvider extends Lambda implements Function0 {
   public final KoinComponent component;

   public OtpRepositoryProvider(KoinComponent component, Qualifier qualifier, Function0 scope) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      return this.component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
   }
}
