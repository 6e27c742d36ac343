/*
 * Builds the app's singleton Dagger component on demand and injects the application with it as
 * onCreate starts. The supplier in componentManager creates the component from the application
 * context, generatedComponent hands it out, and hiltInternalInject casts it to the application's
 * injector.
 */
package com.dravinix.app;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt generates for {@link DravinixApplication}: builds Dagger's singleton component and
 * injects the application in onCreate, before the application's own work.
 */
public abstract class Hilt_DravinixApplication extends CustomLocalizationApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * ApplicationComponentManager calls this supplier the first time a component is asked for and
   * keeps the result, so the app has one singleton component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDravinixApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DravinixApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set before the superclass's
    // onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((DravinixApplication_GeneratedInjector) generatedComponent()).injectDravinixApplication(UnsafeCasts.<DravinixApplication>unsafeCast(this));
    }
  }
}
