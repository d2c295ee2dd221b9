/*
 * Builds VerifyViewModel objects for the dependency graph from five providers: a phone resend use
 * case, a phone verify use case, a profile delete use case, a profile delete confirm use case and
 * analytics. The static create method wraps the providers in a factory. The factory's get then
 * resolves every provider and hands the values to newInstance, which calls the constructor.
 * Callers that already hold the five dependencies can call newInstance directly and skip the
 * providers.
 */
package ru.ralnotra.android.feature.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.auth.PhoneResendUseCase;
import ru.ralnotra.android.domain.auth.PhoneVerifyUseCase;
import ru.ralnotra.android.domain.profile.ConfirmDeleteProfileUseCase;
import ru.ralnotra.android.domain.profile.DeleteProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyViewModel_Factory implements Factory<VerifyViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get runs. Resolution
   * happens again on every get call.
   */
  private final Provider<PhoneResendUseCase> phoneResendUseCaseProvider;

  private final Provider<PhoneVerifyUseCase> phoneVerifyUseCaseProvider;

  private final Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider;

  private final Provider<ConfirmDeleteProfileUseCase> confirmDeleteProfileUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public VerifyViewModel_Factory(Provider<PhoneResendUseCase> phoneResendUseCaseProvider,
      Provider<PhoneVerifyUseCase> phoneVerifyUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<ConfirmDeleteProfileUseCase> confirmDeleteProfileUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.phoneResendUseCaseProvider = phoneResendUseCaseProvider;
    this.phoneVerifyUseCaseProvider = phoneVerifyUseCaseProvider;
    this.deleteProfileUseCaseProvider = deleteProfileUseCaseProvider;
    this.confirmDeleteProfileUseCaseProvider = confirmDeleteProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VerifyViewModel get() {
    // Each get asks every provider once, in constructor order. Whether a shared or fresh
    // dependency comes back is up to each provider, so repeated get calls can return view models
    // that share use cases.
    return newInstance(phoneResendUseCaseProvider.get(), phoneVerifyUseCaseProvider.get(), deleteProfileUseCaseProvider.get(), confirmDeleteProfileUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * This constructs the factory without checking its arguments. A null provider therefore surfaces
   * only later, when get dereferences it.
   */
  public static VerifyViewModel_Factory create(
      Provider<PhoneResendUseCase> phoneResendUseCaseProvider,
      Provider<PhoneVerifyUseCase> phoneVerifyUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider,
      Provider<ConfirmDeleteProfileUseCase> confirmDeleteProfileUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new VerifyViewModel_Factory(phoneResendUseCaseProvider, phoneVerifyUseCaseProvider, deleteProfileUseCaseProvider, confirmDeleteProfileUseCaseProvider, analyticsProvider);
  }

  /**
   * Argument order must match VerifyViewModel's constructor exactly, because get forwards the
   * resolved values positionally through this method.
   */
  public static VerifyViewModel newInstance(PhoneResendUseCase phoneResendUseCase,
      PhoneVerifyUseCase phoneVerifyUseCase, DeleteProfileUseCase deleteProfileUseCase,
      ConfirmDeleteProfileUseCase confirmDeleteProfileUseCase, Analytics analytics) {
    return new VerifyViewModel(phoneResendUseCase, phoneVerifyUseCase, deleteProfileUseCase, confirmDeleteProfileUseCase, analytics);
  }
}
