/*
 * Builds GetOrderingOffersUseCase for Dagger from four providers: the ordering repository, an
 * offer check, a personal offer filter and the selected distribution channel use case. The
 * providers are stored at construction and resolved in that order on each get. The resolved values
 * are forwarded through newInstance to the use case constructor. The factory caches no instance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingOffersUseCase_Factory implements Factory<GetOrderingOffersUseCase> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<CheckOfferForOrderingUseCase> checkOfferForOrderingUseCaseProvider;

  private final Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider;

  /**
   * The field and constructor parameter are named selectedDistributionChannelProvider, while
   * newInstance names the resolved value selectedDistributionChannelUseCase; both refer to the
   * same GetSelectedDistributionChannelUseCase dependency.
   */
  private final Provider<GetSelectedDistributionChannelUseCase> selectedDistributionChannelProvider;

  public GetOrderingOffersUseCase_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferForOrderingUseCaseProvider,
      Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> selectedDistributionChannelProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.checkOfferForOrderingUseCaseProvider = checkOfferForOrderingUseCaseProvider;
    this.filterPersonalOffersUseCaseProvider = filterPersonalOffersUseCaseProvider;
    this.selectedDistributionChannelProvider = selectedDistributionChannelProvider;
  }

  @Override
  public GetOrderingOffersUseCase get() {
    // All four providers are resolved per call, so a new GetOrderingOffersUseCase, and any
    // unscoped dependencies, are created every time get runs.
    return newInstance(orderingRepositoryProvider.get(), checkOfferForOrderingUseCaseProvider.get(), filterPersonalOffersUseCaseProvider.get(), selectedDistributionChannelProvider.get());
  }

  /**
   * Equivalent to the constructor; the four providers must be given in the order the use case
   * constructor expects them.
   */
  public static GetOrderingOffersUseCase_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferForOrderingUseCaseProvider,
      Provider<FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> selectedDistributionChannelProvider) {
    return new GetOrderingOffersUseCase_Factory(orderingRepositoryProvider, checkOfferForOrderingUseCaseProvider, filterPersonalOffersUseCaseProvider, selectedDistributionChannelProvider);
  }

  /**
   * Arguments reach the constructor in the order they are declared, which is also the order in
   * which get resolves the providers.
   */
  public static GetOrderingOffersUseCase newInstance(
      OrderingRepository orderingRepository,
      CheckOfferForOrderingUseCase checkOfferForOrderingUseCase,
      FilterPersonalOffersUseCase filterPersonalOffersUseCase,
      GetSelectedDistributionChannelUseCase selectedDistributionChannelUseCase) {
    return new GetOrderingOffersUseCase(orderingRepository, checkOfferForOrderingUseCase, filterPersonalOffersUseCase, selectedDistributionChannelUseCase);
  }
}
