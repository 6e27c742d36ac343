/*
 * Injects PedometerLoggingReceiver on its first onReceive, using the component that
 * BroadcastReceiverComponentManager finds from the passed context. A volatile flag checked before
 * and inside a lock keeps injection to a single run.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link PedometerLoggingReceiver}: injects it on its first broadcast. */
public abstract class Hilt_PedometerLoggingReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_PedometerLoggingReceiver() {
    super();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PedometerLoggingReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPedometerLoggingReceiver(UnsafeCasts.<PedometerLoggingReceiver>unsafeCast(this));
          // Set after the injector call, so an injection that throws leaves the flag false and the
          // next broadcast retries.
          injected = true;
        }
      }
    }
  }
}
