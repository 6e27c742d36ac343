/*
 * Builds the OkHttpClient for the data layer by reading six inputs from their providers and
 * passing them to DataModule.INSTANCE.provideOkHttp$data_release. The result is null-checked
 * before it is returned, so a null client surfaces as an exception here rather than later.
 */
package com.dravinix.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttp$data_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<String> versionNameProvider;

  private final Provider<String> tokenProvider;

  private final Provider<String> refreshTokenProvider;

  private final Provider<String> languageProvider;

  /**
   * This holds a boxed Boolean, and get() unboxes it for the boolean parameter. A provider that
   * yields null therefore throws NullPointerException before the module is reached.
   */
  private final Provider<Boolean> enableChuckerProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideOkHttp$data_releaseFactory(Provider<String> versionNameProvider,
      Provider<String> tokenProvider, Provider<String> refreshTokenProvider,
      Provider<String> languageProvider, Provider<Boolean> enableChuckerProvider,
      Provider<Context> contextProvider) {
    this.versionNameProvider = versionNameProvider;
    this.tokenProvider = tokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.languageProvider = languageProvider;
    this.enableChuckerProvider = enableChuckerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in parameter order each time get() runs, and this factory keeps no
    // cached client of its own.
    return provideOkHttp$data_release(versionNameProvider.get(), tokenProvider.get(), refreshTokenProvider.get(), languageProvider.get(), enableChuckerProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideOkHttp$data_releaseFactory create(
      Provider<String> versionNameProvider, Provider<String> tokenProvider,
      Provider<String> refreshTokenProvider, Provider<String> languageProvider,
      Provider<Boolean> enableChuckerProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideOkHttp$data_releaseFactory(versionNameProvider, tokenProvider, refreshTokenProvider, languageProvider, enableChuckerProvider, contextProvider);
  }

  /**
   * Lets callers build a client from plain values without providers.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static OkHttpClient provideOkHttp$data_release(String versionName, String token,
      String refreshToken, String language, boolean enableChucker, Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOkHttp$data_release(versionName, token, refreshToken, language, enableChucker, context));
  }
}
