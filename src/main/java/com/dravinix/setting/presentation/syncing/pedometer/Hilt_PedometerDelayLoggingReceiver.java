/*
 * Injects PedometerDelayLoggingReceiver through the component obtained from the broadcast's
 * context, at most once per receiver instance. The injection happens inside onReceive, so nothing
 * is resolved until the first broadcast arrives.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link PedometerDelayLoggingReceiver}: injects it on its first broadcast. */
public abstract class Hilt_PedometerDelayLoggingReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_PedometerDelayLoggingReceiver() {
    super();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before touching injected fields;
    // PedometerDelayLoggingReceiver does so first.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PedometerDelayLoggingReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPedometerDelayLoggingReceiver(UnsafeCasts.<PedometerDelayLoggingReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
