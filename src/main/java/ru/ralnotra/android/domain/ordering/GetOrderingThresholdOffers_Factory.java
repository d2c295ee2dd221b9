/*
 * Builds GetOrderingThresholdOffers around a single GetOrderingOffers dependency. Each get()
 * resolves that provider and wraps the result in a new GetOrderingThresholdOffers.
 * GetOrderingOffers_Factory in this package is the factory that constructs GetOrderingOffers.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetOrderingThresholdOffers
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrderingThresholdOffers_Factory implements Factory<GetOrderingThresholdOffers> {
  /**
   * Resolved per get(), so each new GetOrderingThresholdOffers receives whatever GetOrderingOffers
   * the provider returns at that moment.
   */
  private final Provider<GetOrderingOffers> getOrderingOffersProvider;

  public GetOrderingThresholdOffers_Factory(
      Provider<GetOrderingOffers> getOrderingOffersProvider) {
    this.getOrderingOffersProvider = getOrderingOffersProvider;
  }

  @Override
  public GetOrderingThresholdOffers get() {
    return newInstance(getOrderingOffersProvider.get());
  }

  public static GetOrderingThresholdOffers_Factory create(
      Provider<GetOrderingOffers> getOrderingOffersProvider) {
    return new GetOrderingThresholdOffers_Factory(getOrderingOffersProvider);
  }

  /**
   * Accepts an existing GetOrderingOffers, bypassing the provider entirely.
   */
  public static GetOrderingThresholdOffers newInstance(
      GetOrderingOffers getOrderingOffers) {
    return new GetOrderingThresholdOffers(getOrderingOffers);
  }
}
