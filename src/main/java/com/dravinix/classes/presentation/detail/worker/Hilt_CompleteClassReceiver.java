/*
 * Makes a BroadcastReceiver subclass inject its fields on its first onReceive, using the component
 * reached through the broadcast's context.
 */
package com.dravinix.classes.presentation.detail.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link CompleteClassReceiver}: injects it on its first broadcast. */
public abstract class Hilt_CompleteClassReceiver extends BroadcastReceiver {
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
          ((CompleteClassReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCompleteClassReceiver(UnsafeCasts.<CompleteClassReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so a throwing injection is tried again
          // on the next broadcast. The check under the lock keeps two concurrent broadcasts from
          // injecting twice.
          injected = true;
        }
      }
    }
  }
}
