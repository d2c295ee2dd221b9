/*
 * Supplies PickProductViewModel objects for Dagger from a single Analytics provider. get() reads
 * the provider once per call and passes the value to newInstance, which constructs a new view
 * model each time. create() wraps a provider in a new factory.
 */
package ru.ralnotra.android.feature.pick.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickProductViewModel_Factory implements Factory<PickProductViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public PickProductViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PickProductViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static PickProductViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new PickProductViewModel_Factory(analyticsProvider);
  }

  /**
   * Builds the view model from an Analytics value that has already been resolved, with no provider
   * involved.
   */
  public static PickProductViewModel newInstance(Analytics analytics) {
    return new PickProductViewModel(analytics);
  }
}
