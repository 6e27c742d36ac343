/*
 * Supplies the refresh-token String for injection: get() resolves a UserManager from the provider
 * and the static helper hands it to AppModule.INSTANCE.authenticationRefreshToken.
 */
package com.dravinix.app.di;

import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AuthenticationRefreshTokenFactory implements Factory<String> {
  private final Provider<UserManager> userManagerProvider;

  public AppModule_AuthenticationRefreshTokenFactory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public String get() {
    // This factory caches nothing, so each get() resolves the UserManager and asks AppModule
    // again.
    return authenticationRefreshToken(userManagerProvider.get());
  }

  public static AppModule_AuthenticationRefreshTokenFactory create(
      Provider<UserManager> userManagerProvider) {
    return new AppModule_AuthenticationRefreshTokenFactory(userManagerProvider);
  }

  public static String authenticationRefreshToken(UserManager userManager) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authenticationRefreshToken(userManager));
  }
}
