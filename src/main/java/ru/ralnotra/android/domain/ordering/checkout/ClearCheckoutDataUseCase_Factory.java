/*
 * Produces ClearCheckoutDataUseCase objects. The factory stores two providers, one for
 * SetSelectedPickUpTypeUseCase and one for SetChangedEmailUseCase. Each get() call asks both
 * providers for a value and passes the results to newInstance, which constructs a new use case.
 */
package ru.ralnotra.android.domain.ordering.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearCheckoutDataUseCase_Factory implements Factory<ClearCheckoutDataUseCase> {
  private final Provider<SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider;

  private final Provider<SetChangedEmailUseCase> setChangedEmailUseCaseProvider;

  public ClearCheckoutDataUseCase_Factory(
      Provider<SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider,
      Provider<SetChangedEmailUseCase> setChangedEmailUseCaseProvider) {
    this.setSelectedPickUpTypeUseCaseProvider = setSelectedPickUpTypeUseCaseProvider;
    this.setChangedEmailUseCaseProvider = setChangedEmailUseCaseProvider;
  }

  @Override
  public ClearCheckoutDataUseCase get() {
    // The pick-up-type provider is called before the email provider because Java evaluates
    // arguments left to right; no result is cached, so each get() returns a new object.
    return newInstance(setSelectedPickUpTypeUseCaseProvider.get(), setChangedEmailUseCaseProvider.get());
  }

  public static ClearCheckoutDataUseCase_Factory create(
      Provider<SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider,
      Provider<SetChangedEmailUseCase> setChangedEmailUseCaseProvider) {
    return new ClearCheckoutDataUseCase_Factory(setSelectedPickUpTypeUseCaseProvider, setChangedEmailUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static ClearCheckoutDataUseCase newInstance(SetSelectedPickUpTypeUseCase ssputuc,
      SetChangedEmailUseCase sceuc) {
    return new ClearCheckoutDataUseCase(ssputuc, sceuc);
  }
}
