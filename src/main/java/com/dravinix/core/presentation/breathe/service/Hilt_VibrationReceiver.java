/*
 * Base class that VibrationReceiver extends so Hilt can inject it. onReceive, which the subclass
 * calls first, gets the component for the receiving context and injects the fields once per
 * receiver instance.
 */
package com.dravinix.core.presentation.breathe.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link VibrationReceiver}: injects it when its first broadcast arrives. */
public abstract class Hilt_VibrationReceiver extends BroadcastReceiver {
  /**
   * Volatile, together with the lock below, so that concurrent broadcasts inject at most once.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((VibrationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectVibrationReceiver(UnsafeCasts.<VibrationReceiver>unsafeCast(this));
          // Set only after injection returns, so if the injector throws, the flag stays false and
          // the next broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
