/*
 * When the observed lifecycle reaches ON_DESTROY, empties the form's field collection and drops
 * its container reference, so the form stops holding them.
 */
package com.afollestad.vvalidator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.vvalidator.form.Form;

/** A {@link LifecycleObserver} for controlling the lifecycle of forms. */
public final class DestroyLifecycleObserver implements LifecycleObserver {
  public final Form form;

  public DestroyLifecycleObserver(Form form) {
    this.form = form;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void onDestroy() {
    Form form = this.form;
    form.fields.clear();
    form.container = null;
  }
}
