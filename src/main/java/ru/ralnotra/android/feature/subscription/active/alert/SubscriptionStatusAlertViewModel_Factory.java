/*
 * Builds SubscriptionStatusAlertViewModel objects for Dagger from a single Analytics provider.
 * create wraps the provider in a factory, get resolves an Analytics from it, and newInstance
 * passes that to the view model constructor.
 */
package ru.ralnotra.android.feature.subscription.active.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionStatusAlertViewModel_Factory implements Factory<SubscriptionStatusAlertViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public SubscriptionStatusAlertViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionStatusAlertViewModel get() {
    // Every call resolves the provider again and constructs a new view model, so this factory
    // keeps no instance of its own. Whether the Analytics is shared between view models is up to
    // the provider.
    return newInstance(analyticsProvider.get());
  }

  public static SubscriptionStatusAlertViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new SubscriptionStatusAlertViewModel_Factory(analyticsProvider);
  }

  public static SubscriptionStatusAlertViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics) {
    return new SubscriptionStatusAlertViewModel(analytics);
  }
}
