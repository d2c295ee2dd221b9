/*
 * Supplies ServiceFeeViewModel instances to a dependency-injection graph. The factory keeps a
 * single Analytics provider; each get() resolves it and hands the result to newInstance, which
 * calls the view model constructor.
 */
package ru.ralnotra.android.feature.ordering.service_fee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceFeeViewModel_Factory implements Factory<ServiceFeeViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public ServiceFeeViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ServiceFeeViewModel get() {
    // Resolves the provider on every call, so each get() yields a new view model.
    return newInstance(analyticsProvider.get());
  }

  public static ServiceFeeViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new ServiceFeeViewModel_Factory(analyticsProvider);
  }

  public static ServiceFeeViewModel newInstance(Analytics analytics) {
    return new ServiceFeeViewModel(analytics);
  }
}
