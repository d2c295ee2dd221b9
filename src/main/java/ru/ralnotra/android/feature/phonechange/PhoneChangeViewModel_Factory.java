/*
 * Builds PhoneChangeViewModel objects for Dagger from four stored providers. A caller either
 * constructs the factory directly or goes through create(), then calls get() for each view model
 * it needs. get() asks every provider for one value and passes the four values to newInstance,
 * which calls the constructor with `new`, so each get() returns a distinct view model. Besides the
 * providers the factory holds no state. Whether the dependencies themselves are shared between
 * calls depends on what the providers return.
 */
package ru.ralnotra.android.feature.phonechange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.auth.IsPhoneValidUseCase;
import ru.ralnotra.android.domain.auth.PhoneChangeUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneChangeViewModel_Factory implements Factory<PhoneChangeViewModel> {
  private final Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

  private final Provider<PhoneChangeUseCase> phoneChangeUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public PhoneChangeViewModel_Factory(
      Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<PhoneChangeUseCase> phoneChangeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.isPhoneValidUseCaseProvider = isPhoneValidUseCaseProvider;
    this.phoneChangeUseCaseProvider = phoneChangeUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PhoneChangeViewModel get() {
    // Providers are read in declaration order, and the values are passed in the exact parameter
    // order of the PhoneChangeViewModel constructor. Reordering the arguments, or adding a
    // parameter without a matching provider, breaks construction.
    return newInstance(isPhoneValidUseCaseProvider.get(), phoneChangeUseCaseProvider.get(), getProfileUseCaseProvider.get(), analyticsProvider.get());
  }

  public static PhoneChangeViewModel_Factory create(
      Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider,
      Provider<PhoneChangeUseCase> phoneChangeUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new PhoneChangeViewModel_Factory(isPhoneValidUseCaseProvider, phoneChangeUseCaseProvider, getProfileUseCaseProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, bypassing
   * the providers entirely.
   */
  public static PhoneChangeViewModel newInstance(IsPhoneValidUseCase isPhoneValidUseCase,
      PhoneChangeUseCase phoneChangeUseCase, GetProfileUseCase getProfileUseCase,
      Analytics analytics) {
    return new PhoneChangeViewModel(isPhoneValidUseCase, phoneChangeUseCase, getProfileUseCase, analytics);
  }
}
