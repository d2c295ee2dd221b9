/*
 * Builds OrderingThresholdOffersCardViewModel objects for Dagger from two providers held since
 * construction, one for GetBoundOrderingOffers and one for Analytics. On each get() call it draws
 * a value from both providers and passes them to newInstance, so a new view model comes out of
 * every call. create() wraps the two providers. newInstance builds the view model directly from
 * values the caller already has, bypassing the providers.
 */
package ru.ralnotra.android.feature.thresholdofferscard.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.ordering.GetBoundOrderingOffers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderingThresholdOffersCardViewModel_Factory implements Factory<OrderingThresholdOffersCardViewModel> {
  private final Provider<GetBoundOrderingOffers> getBoundOrderingOffersProvider;

  private final Provider<Analytics> analyticsProvider;

  public OrderingThresholdOffersCardViewModel_Factory(
      Provider<GetBoundOrderingOffers> getBoundOrderingOffersProvider,
      Provider<Analytics> analyticsProvider) {
    this.getBoundOrderingOffersProvider = getBoundOrderingOffersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderingThresholdOffersCardViewModel get() {
    // Nothing is cached, so each call reads both providers again and never returns an earlier view
    // model.
    return newInstance(getBoundOrderingOffersProvider.get(), analyticsProvider.get());
  }

  public static OrderingThresholdOffersCardViewModel_Factory create(
      Provider<GetBoundOrderingOffers> getBoundOrderingOffersProvider,
      Provider<Analytics> analyticsProvider) {
    return new OrderingThresholdOffersCardViewModel_Factory(getBoundOrderingOffersProvider, analyticsProvider);
  }

  public static OrderingThresholdOffersCardViewModel newInstance(
      GetBoundOrderingOffers getBoundOrderingOffers, Analytics analytics) {
    return new OrderingThresholdOffersCardViewModel(getBoundOrderingOffers, analytics);
  }
}
