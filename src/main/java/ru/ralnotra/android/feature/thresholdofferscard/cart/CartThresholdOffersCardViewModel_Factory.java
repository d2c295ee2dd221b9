/*
 * Builds CartThresholdOffersCardViewModel objects for Dagger from two providers given at
 * construction, one for GetBoundOrderingOffers and one for Analytics. get() takes a fresh value
 * from each provider on every call and passes both to newInstance, so each get() makes a new view
 * model. create() is the static way to wrap the providers. newInstance skips the providers and
 * builds the view model from values the caller already holds.
 */
package ru.ralnotra.android.feature.thresholdofferscard.cart;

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
public final class CartThresholdOffersCardViewModel_Factory implements Factory<CartThresholdOffersCardViewModel> {
  private final Provider<GetBoundOrderingOffers> getBoundOrderingOffersProvider;

  private final Provider<Analytics> analyticsProvider;

  public CartThresholdOffersCardViewModel_Factory(
      Provider<GetBoundOrderingOffers> getBoundOrderingOffersProvider,
      Provider<Analytics> analyticsProvider) {
    this.getBoundOrderingOffersProvider = getBoundOrderingOffersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CartThresholdOffersCardViewModel get() {
    // No instance is cached here, so repeated get() calls never return the same view model.
    return newInstance(getBoundOrderingOffersProvider.get(), analyticsProvider.get());
  }

  public static CartThresholdOffersCardViewModel_Factory create(
      Provider<GetBoundOrderingOffers> getBoundOrderingOffersProvider,
      Provider<Analytics> analyticsProvider) {
    return new CartThresholdOffersCardViewModel_Factory(getBoundOrderingOffersProvider, analyticsProvider);
  }

  public static CartThresholdOffersCardViewModel newInstance(GetBoundOrderingOffers getBoundOrderingOffers,
      Analytics analytics) {
    return new CartThresholdOffersCardViewModel(getBoundOrderingOffers, analytics);
  }
}
