/*
 * Supplies UserService by reading a Retrofit from retrofitProvider on each get() and giving it to
 * RepositoryModule.provideUserService. No instance is kept between calls. A null from the module
 * is not returned; checkNotNullFromProvides throws a NullPointerException instead.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserService(retrofit));
  }
}
