package com.welderen.utangan.ui.main;

import s.n.b0_2;

import app.menu.MenuViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer that returns the MenuViewModel for owner when viewModelLazy is first read.
 */
public final class MainViewModelProvider extends Lambda implements Function0 {
    public final b0_2 owner;

    @Override
    public Object invoke() {
        return t.l.a.a.G(owner, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, null);
    }

    public MainViewModelProvider(b0_2 owner, z.a.c.n.a qualifier, Function0 parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.owner = owner;
    }
}
