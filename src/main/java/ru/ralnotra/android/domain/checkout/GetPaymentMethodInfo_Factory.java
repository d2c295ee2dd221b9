/*
 * Supplies GetPaymentMethodInfo instances built from a CheckoutRepository and an
 * OrderingConfigRepository, the latter taken from the ordering.shared package. Both arrive as
 * providers that create stores without resolving them. get resolves them and hands them to
 * newInstance.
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
public final class GetPaymentMethodInfo_Factory implements Factory<GetPaymentMethodInfo> {
  private final Provider<CheckoutRepository> chekoutRepoProvider;

  private final Provider<OrderingConfigRepository> orderingRepositoryProvider;

  public GetPaymentMethodInfo_Factory(Provider<CheckoutRepository> chekoutRepoProvider,
      Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    this.chekoutRepoProvider = chekoutRepoProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetPaymentMethodInfo get() {
    // The checkout provider is resolved before the ordering config provider because Java evaluates
    // arguments left to right. A new GetPaymentMethodInfo is built on every call.
    return newInstance(chekoutRepoProvider.get(), orderingRepositoryProvider.get());
  }

  public static GetPaymentMethodInfo_Factory create(
      Provider<CheckoutRepository> chekoutRepoProvider,
      Provider<OrderingConfigRepository> orderingRepositoryProvider) {
    return new GetPaymentMethodInfo_Factory(chekoutRepoProvider, orderingRepositoryProvider);
  }

  /**
   * Takes the checkout repository first, then the ordering config repository. get passes them in
   * this same order.
   */
  public static GetPaymentMethodInfo newInstance(CheckoutRepository chekoutRepo,
      OrderingConfigRepository orderingRepository) {
    return new GetPaymentMethodInfo(chekoutRepo, orderingRepository);
  }
}
