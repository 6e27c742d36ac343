/*
 * Injects BootReceiver's fields when onReceive is called, before the subclass's own handling.
 * BootReceiver calls super.onReceive first, so userManager is set before it is read.
 */
package com.dravinix.setting.presentation.syncing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link BootReceiver}: injects it on its first broadcast. */
public abstract class Hilt_BootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_BootReceiver() {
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
          ((BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootReceiver(UnsafeCasts.<BootReceiver>unsafeCast(this));
          // Marked only after injection returns, so if it throws the next broadcast tries again;
          // the volatile flag and lock keep concurrent calls from injecting twice.
          injected = true;
        }
      }
    }
  }
}
