/*
 * Creates a StoriesViewModel on each get() call from an Analytics instance and an
 * IsUserAuthorizedUseCase, both drawn from providers stored at construction. create and the
 * constructor only keep the providers. newInstance skips the providers when the caller already has
 * both objects.
 */
package ru.ralnotra.android.feature.stories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public StoriesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Analytics is resolved before the authorization use case, and a new StoriesViewModel is
    // returned on every call.
    return newInstance(analyticsProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static StoriesViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new StoriesViewModel_Factory(analyticsProvider, isUserAuthorizedUseCaseProvider);
  }

  /**
   * Static, so it needs no factory instance and touches no provider.
   */
  public static StoriesViewModel newInstance(Analytics analytics,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new StoriesViewModel(analytics, isUserAuthorizedUseCase);
  }
}
