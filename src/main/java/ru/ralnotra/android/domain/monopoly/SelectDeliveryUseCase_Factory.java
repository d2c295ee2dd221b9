/*
 * Supplies SelectDeliveryUseCase instances to Dagger, wiring in the monopoly, offers and ordering
 * repositories through providers. Construction and create just capture the three providers. get
 * resolves each of them once per call, left to right, and passes the values to newInstance.
 * newInstance is the one place that invokes the use case constructor, so code holding ready
 * repositories can skip the providers entirely.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectDeliveryUseCase_Factory implements Factory<SelectDeliveryUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public SelectDeliveryUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public SelectDeliveryUseCase get() {
    return newInstance(monopolyRepositoryProvider.get(), offersRepositoryProvider.get(), orderingRepositoryProvider.get());
  }

  public static SelectDeliveryUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new SelectDeliveryUseCase_Factory(monopolyRepositoryProvider, offersRepositoryProvider, orderingRepositoryProvider);
  }

  /**
   * The parameter order must match the SelectDeliveryUseCase constructor, since get routes every
   * instance through this method.
   */
  public static SelectDeliveryUseCase newInstance(MonopolyRepository monopolyRepository,
      OffersRepository offersRepository, OrderingRepository orderingRepository) {
    return new SelectDeliveryUseCase(monopolyRepository, offersRepository, orderingRepository);
  }
}
