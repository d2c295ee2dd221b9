/*
 * Creates GetPaymentMethodInfoUseCase objects for Dagger from two dependencies, a
 * CheckoutRepository and an OrderingConfigRepository from the ordering package. The static create
 * stores both providers, get resolves them and passes them to newInstance, and newInstance calls
 * the two-argument constructor directly.
 */
package ru.ralnotra.android.domain.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentMethodInfoUseCase_Factory implements Factory<GetPaymentMethodInfoUseCase> {
  /**
   * Supplies the checkout repository, which is the first constructor argument.
   */
  private final Provider<CheckoutRepository> chekoutRepoProvider;

  /**
   * Supplies the ordering config repository, which is the second constructor argument.
   */
  private final Provider<OrderingConfigRepository> orderingRepositoryProvider;

  public GetPaymentMethodInfoUseCase_Factory(
      Provider<CheckoutRepository> chekoutRepoProvider,
      Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    this.chekoutRepoProvider = chekoutRepoProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetPaymentMethodInfoUseCase get() {
    // Java evaluates arguments left to right, so the checkout repository is requested before the
    // ordering repository. Neither provider is read until get runs, and every call builds a new
    // use case.
    return newInstance(chekoutRepoProvider.get(), orderingRepositoryProvider.get());
  }

  public static GetPaymentMethodInfoUseCase_Factory create(
      Provider<CheckoutRepository> chekoutRepoProvider,
      Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    return new GetPaymentMethodInfoUseCase_Factory(chekoutRepoProvider, orderingRepositoryProvider);
  }

  public static GetPaymentMethodInfoUseCase newInstance(
      CheckoutRepository chekoutRepo, OrderingConfigRepository orderingRepository) {
    return new GetPaymentMethodInfoUseCase(chekoutRepo, orderingRepository);
  }
}
