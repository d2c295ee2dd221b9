/*
 * Builds GetOrderingOffers for Dagger from four dependencies. The constructor or create stores one
 * provider per dependency. Each get() pulls a value from every provider and passes the four values
 * to newInstance, which calls the GetOrderingOffers constructor. Nothing is cached here, so every
 * get() yields a new GetOrderingOffers. Any reuse of the dependencies comes from the providers
 * themselves. The empty ScopeMetadata records that no scope annotation applies to the target.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetOrderingOffers
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrderingOffers_Factory implements Factory<GetOrderingOffers> {
  /**
   * Providers are kept unresolved until get(), so creating the factory resolves nothing. None is
   * null-checked: a null provider only fails, with a NullPointerException, when get() first calls
   * it.
   */
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<CheckOfferForOrderingUseCase> checkOfferForOrderingProvider;

  private final Provider<FilterPersonalOffersUseCase> filterPersonalOffersProvider;

  private final Provider<GetSelectedDistributionChannel> selectedDistributionChannelProvider;

  public GetOrderingOffers_Factory(Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferForOrderingProvider,
      Provider<FilterPersonalOffersUseCase> filterPersonalOffersProvider,
      Provider<GetSelectedDistributionChannel> selectedDistributionChannelProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.checkOfferForOrderingProvider = checkOfferForOrderingProvider;
    this.filterPersonalOffersProvider = filterPersonalOffersProvider;
    this.selectedDistributionChannelProvider = selectedDistributionChannelProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order. If the
   * third provider throws, the fourth is never asked and no GetOrderingOffers is built.
   */
  @Override
  public GetOrderingOffers get() {
    return newInstance(orderingRepositoryProvider.get(), checkOfferForOrderingProvider.get(), filterPersonalOffersProvider.get(), selectedDistributionChannelProvider.get());
  }

  /**
   * Same effect as the public constructor, exposed in static form. The four providers are stored
   * exactly as passed.
   */
  public static GetOrderingOffers_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferForOrderingProvider,
      Provider<FilterPersonalOffersUseCase> filterPersonalOffersProvider,
      Provider<GetSelectedDistributionChannel> selectedDistributionChannelProvider) {
    return new GetOrderingOffers_Factory(orderingRepositoryProvider, checkOfferForOrderingProvider, filterPersonalOffersProvider, selectedDistributionChannelProvider);
  }

  /**
   * Takes already-resolved dependencies, so code holding the four instances can build
   * GetOrderingOffers without providers. The argument order must match the GetOrderingOffers
   * constructor.
   */
  public static GetOrderingOffers newInstance(OrderingRepository orderingRepository,
      CheckOfferForOrderingUseCase checkOfferForOrdering, FilterPersonalOffersUseCase filterPersonalOffers,
      GetSelectedDistributionChannel selectedDistributionChannel) {
    return new GetOrderingOffers(orderingRepository, checkOfferForOrdering, filterPersonalOffers, selectedDistributionChannel);
  }
}
