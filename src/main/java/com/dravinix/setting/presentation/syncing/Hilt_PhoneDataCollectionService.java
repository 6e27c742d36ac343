/*
 * Injects PhoneDataCollectionService through a Hilt service component. onCreate runs inject()
 * first, which takes the component from a ServiceComponentManager built once under a lock and
 * passes the service to its injector, and only then calls Service.onCreate.
 */
package com.dravinix.setting.presentation.syncing;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** What Hilt generates for {@link PhoneDataCollectionService}: injects it before its own onCreate work. */
public abstract class Hilt_PhoneDataCollectionService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PhoneDataCollectionService() {
    super();
  }

  @Override
  public void onCreate() {
    // Ordered before super.onCreate so a subclass's onCreate sees injected fields once its own
    // super call returns.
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
    // Set before the injector call, so a second call returns without injecting again.
    if (!injected) {
      injected = true;
      ((PhoneDataCollectionService_GeneratedInjector) generatedComponent()).injectPhoneDataCollectionService(UnsafeCasts.<PhoneDataCollectionService>unsafeCast(this));
    }
  }
}
