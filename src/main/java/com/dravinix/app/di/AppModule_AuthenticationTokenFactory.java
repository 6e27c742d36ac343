/*
 * Supplies the authentication token String for injection by resolving a UserManager on each get()
 * and passing it to AppModule.INSTANCE.authenticationToken.
 */
package com.dravinix.app.di;

import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AuthenticationTokenFactory implements Factory<String> {
  private final Provider<UserManager> userManagerProvider;

  public AppModule_AuthenticationTokenFactory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public String get() {
    return authenticationToken(userManagerProvider.get());
  }

  public static AppModule_AuthenticationTokenFactory create(
      Provider<UserManager> userManagerProvider) {
    return new AppModule_AuthenticationTokenFactory(userManagerProvider);
  }

  public static String authenticationToken(UserManager userManager) {
    // Static so a caller already holding a UserManager gets the null-checked value without
    // building a factory; a null result throws.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authenticationToken(userManager));
  }
}
