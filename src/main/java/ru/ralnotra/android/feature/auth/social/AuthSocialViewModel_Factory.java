/*
 * Builds AuthSocialViewModel instances for a Dagger graph from three providers held since
 * construction. Each get() asks every provider for a value and passes the three to newInstance,
 * the only place the view model constructor is called. create wraps the providers into a factory,
 * and newInstance lets code that already holds the values skip providers entirely.
 */
package ru.ralnotra.android.feature.auth.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.auth.SocialAuthUseCase;
import ru.ralnotra.android.services.ConnectivityService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthSocialViewModel_Factory implements Factory<AuthSocialViewModel> {
  /**
   * Each provider is queried on every get(), so the view model gets whatever instance that binding
   * yields at that moment.
   */
  private final Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  public AuthSocialViewModel_Factory(Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    this.socialAuthUseCaseProvider = socialAuthUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public AuthSocialViewModel get() {
    // Providers are called in constructor order (use case, analytics, connectivity); if one
    // throws, no view model is built and the exception propagates.
    return newInstance(socialAuthUseCaseProvider.get(), analyticsProvider.get(), connectivityServiceProvider.get());
  }

  public static AuthSocialViewModel_Factory create(
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new AuthSocialViewModel_Factory(socialAuthUseCaseProvider, analyticsProvider, connectivityServiceProvider);
  }

  /**
   * Static and provider-free, so it can be called with ready values; get() also routes through
   * here, keeping a single constructor call site.
   */
  public static AuthSocialViewModel newInstance(SocialAuthUseCase socialAuthUseCase,
      Analytics analytics, ConnectivityService connectivityService) {
    return new AuthSocialViewModel(socialAuthUseCase, analytics, connectivityService);
  }
}
