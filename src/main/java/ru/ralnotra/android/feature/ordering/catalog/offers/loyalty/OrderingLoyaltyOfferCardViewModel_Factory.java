/*
 * Builds OrderingLoyaltyOfferCardViewModel instances for Dagger from two stored providers. Each
 * get call asks both providers for a value and passes them to newInstance, analytics first and the
 * loyalty-offer use case second, and newInstance calls the constructor. create wraps two providers
 * in a new factory. newInstance builds the view model straight from ready dependencies, with no
 * providers involved.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingLoyaltyOfferCardViewModel_Factory implements Factory<OrderingLoyaltyOfferCardViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOfferUseCase> getOrderingLoyaltyOfferUseCaseProvider;

  public OrderingLoyaltyOfferCardViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOfferUseCase> getOrderingLoyaltyOfferUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getOrderingLoyaltyOfferUseCaseProvider = getOrderingLoyaltyOfferUseCaseProvider;
  }

  @Override
  public OrderingLoyaltyOfferCardViewModel get() {
    // Every call constructs a new view model; whether the two dependencies are shared between view
    // models depends only on what the providers return.
    return newInstance(analyticsProvider.get(), getOrderingLoyaltyOfferUseCaseProvider.get());
  }

  public static OrderingLoyaltyOfferCardViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOfferUseCase> getOrderingLoyaltyOfferUseCaseProvider) {
    return new OrderingLoyaltyOfferCardViewModel_Factory(analyticsProvider, getOrderingLoyaltyOfferUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the given arguments, so get and any other caller build the
   * view model the same way.
   */
  public static OrderingLoyaltyOfferCardViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOfferUseCase getOrderingLoyaltyOfferUseCase) {
    return new OrderingLoyaltyOfferCardViewModel(analytics, getOrderingLoyaltyOfferUseCase);
  }
}
