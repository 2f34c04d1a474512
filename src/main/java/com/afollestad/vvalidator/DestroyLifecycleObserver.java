package com.afollestad.vvalidator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import t.a.a.e.c;

/** A {@link LifecycleObserver} for controlling the lifecycle of forms. */
public final class DestroyLifecycleObserver implements LifecycleObserver {
  public final c form;

  public DestroyLifecycleObserver(c form) {
    this.form = form;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy() {
    c form = this.form;
    form.g_3.clear();
    form.a_4 = null;
  }
}
