/*
 * Creates IsCheckoutOnBoardingNeededUseCase objects that wrap an OrderingCheckoutRepository. The
 * constructor keeps the provider, and get() resolves it and forwards the repository to
 * newInstance.
 */
package ru.ralnotra.android.domain.ordering.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsCheckoutOnBoardingNeededUseCase_Factory implements Factory<IsCheckoutOnBoardingNeededUseCase> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  public IsCheckoutOnBoardingNeededUseCase_Factory(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsCheckoutOnBoardingNeededUseCase get() {
    // Each call constructs a separate use case; the factory itself reuses nothing from an earlier
    // call.
    return newInstance(repositoryProvider.get());
  }

  public static IsCheckoutOnBoardingNeededUseCase_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new IsCheckoutOnBoardingNeededUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts a concrete repository for callers that skip the provider lookup.
   */
  public static IsCheckoutOnBoardingNeededUseCase newInstance(
      OrderingCheckoutRepository repository) {
    return new IsCheckoutOnBoardingNeededUseCase(repository);
  }
}
