/*
 * Injects SleepReceiver once, on the first onReceive, with the component found from the
 * broadcast's context. Code after a subclass's super.onReceive call can rely on injected fields.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link SleepReceiver}: injects it on its first broadcast. */
public abstract class Hilt_SleepReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_SleepReceiver() {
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
          ((SleepReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSleepReceiver(UnsafeCasts.<SleepReceiver>unsafeCast(this));
          // Written inside the lock after injection, and volatile, so a thread that reads true
          // also sees the injected fields.
          injected = true;
        }
      }
    }
  }
}
