package com.welderen.utangan.ui.login;

import s.n.b0_2;

import app.login.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer that returns the LoginViewModel for owner when viewModelLazy is first read.
 */
public final class LoginViewModelProvider extends Lambda implements Function0 {
    public final b0_2 owner;

    @Override
    public Object invoke() {
        return t.l.a.a.G(owner, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, null);
    }
    
    public LoginViewModelProvider(b0_2 owner, z.a.c.n.a qualifier, Function0 parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.owner = owner;
    }
}
