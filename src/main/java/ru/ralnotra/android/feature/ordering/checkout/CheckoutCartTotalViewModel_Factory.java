/*
 * Builds CheckoutCartTotalViewModel instances for Dagger from a single analytics provider. Each
 * get call asks the provider once and passes the result to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package ru.ralnotra.android.feature.ordering.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutCartTotalViewModel_Factory implements Factory<CheckoutCartTotalViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public CheckoutCartTotalViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutCartTotalViewModel get() {
    // Each call constructs a separate view model, even when the provider hands back the same
    // analytics object.
    return newInstance(analyticsProvider.get());
  }

  public static CheckoutCartTotalViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new CheckoutCartTotalViewModel_Factory(analyticsProvider);
  }

  public static CheckoutCartTotalViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics) {
    return new CheckoutCartTotalViewModel(analytics);
  }
}
