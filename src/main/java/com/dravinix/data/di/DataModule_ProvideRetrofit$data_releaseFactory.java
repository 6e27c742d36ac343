/*
 * Produces a Retrofit instance from an OkHttpClient and a base URL string, both pulled from
 * providers on every get() call and handed to DataModule.INSTANCE.provideRetrofit$data_release. A
 * null return value is rejected with NullPointerException.
 */
package com.dravinix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvideRetrofit$data_releaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public DataModule_ProvideRetrofit$data_releaseFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$data_release(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static DataModule_ProvideRetrofit$data_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new DataModule_ProvideRetrofit$data_releaseFactory(okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Static form usable without providers; it performs the same module call and null check as
   * get().
   */
  public static Retrofit provideRetrofit$data_release(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRetrofit$data_release(okHttpClient, baseUrl));
  }
}
