/*
 * Supplies AudioSessionViewModel instances by taking each of five dependencies from its own
 * Provider and passing them to CoreModule.INSTANCE.provideAudioSessionViewModel. The constructor
 * only stores the providers, so nothing is resolved until get() runs. Each get() resolves all five
 * again and calls the module method again, and this class caches no result. The static provide
 * method takes ready values instead of providers, and both paths reject a null result.
 */
package com.dravinix.core.di;

import androidx.fragment.app.Fragment;

import com.dravinix.core.presentation.audio_session.AudioSessionViewModel;
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAudioSessionViewModelFactory implements Factory<AudioSessionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CoreModule_ProvideAudioSessionViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    // Providers are stored without a null check, so a null provider only fails later, when get()
    // dereferences it.
    this.fragmentProvider = fragmentProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public AudioSessionViewModel get() {
    // Java evaluates the arguments left to right, so the fragment is resolved first and the
    // dispatchers last.
    return provideAudioSessionViewModel(fragmentProvider.get(), authenticationUseCaseProvider.get(), userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  // Returns a new factory on every call and shares no state between factories.
  public static CoreModule_ProvideAudioSessionViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CoreModule_ProvideAudioSessionViewModelFactory(fragmentProvider, authenticationUseCaseProvider, userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  public static AudioSessionViewModel provideAudioSessionViewModel(Fragment fragment,
      AuthenticationUseCase authenticationUseCase, UserManager userManager,
      AppUseCase appUseCase, UseCaseDispatchers dispatchers) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller of this
    // factory ever receives null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAudioSessionViewModel(fragment, authenticationUseCase, userManager, appUseCase, dispatchers));
  }
}
