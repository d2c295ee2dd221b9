/*
 * Builds MarkCheckoutOnBoardingCompleteUseCase objects from one OrderingCheckoutRepository
 * provider. get() resolves the provider on every call, and newInstance wraps the repository in a
 * new use case, so the factory holds no state beyond the stored provider.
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
public final class MarkCheckoutOnBoardingCompleteUseCase_Factory implements Factory<MarkCheckoutOnBoardingCompleteUseCase> {
  private final Provider<OrderingCheckoutRepository> repositoryProvider;

  public MarkCheckoutOnBoardingCompleteUseCase_Factory(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    // Stored without a null check, so a missing provider fails only when get() dereferences it.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkCheckoutOnBoardingCompleteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkCheckoutOnBoardingCompleteUseCase_Factory create(
      Provider<OrderingCheckoutRepository> repositoryProvider) {
    return new MarkCheckoutOnBoardingCompleteUseCase_Factory(repositoryProvider);
  }

  public static MarkCheckoutOnBoardingCompleteUseCase newInstance(
      OrderingCheckoutRepository repository) {
    return new MarkCheckoutOnBoardingCompleteUseCase(repository);
  }
}
