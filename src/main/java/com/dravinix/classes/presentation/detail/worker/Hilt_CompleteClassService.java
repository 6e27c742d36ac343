/*
 * Injects a Service subclass from a service component when the service is created.
 * componentManager() builds the manager once under a lock, and both generatedComponent() and
 * inject() go through it.
 */
package com.dravinix.classes.presentation.detail.worker;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link CompleteClassService}: injects it when it is created. */
public abstract class Hilt_CompleteClassService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Runs before super.onCreate(), so a subclass sees its fields set in any code that follows its
    // own call to super.onCreate().
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Raised before the injector call, so any later call to inject() does nothing.
      injected = true;
      ((CompleteClassService_GeneratedInjector) generatedComponent()).injectCompleteClassService(UnsafeCasts.<CompleteClassService>unsafeCast(this));
    }
  }
}
