/*
 * Supplies a String for injection by fetching a UserManager from its provider on each get() and
 * passing it through the static authenticationLanguage helper to
 * AppModule.INSTANCE.authenticationLanguage.
 */
package com.dravinix.app.di;

import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AuthenticationLanguageFactory implements Factory<String> {
  private final Provider<UserManager> userManagerProvider;

  public AppModule_AuthenticationLanguageFactory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public String get() {
    return authenticationLanguage(userManagerProvider.get());
  }

  public static AppModule_AuthenticationLanguageFactory create(
      Provider<UserManager> userManagerProvider) {
    return new AppModule_AuthenticationLanguageFactory(userManagerProvider);
  }

  public static String authenticationLanguage(UserManager userManager) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.authenticationLanguage(userManager));
  }
}
