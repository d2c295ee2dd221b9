/*
 * Dagger factory for AgreementViewModel. It holds one Analytics provider, and each get() asks that
 * provider for an Analytics and builds a new view model from it. The static create() and
 * newInstance() give the same factory and view model without a component.
 */
package ru.ralnotra.android.feature.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public AgreementViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AgreementViewModel get() {
    // A new view model on every call. Whether the Analytics is shared depends on what the provider
    // returns.
    return newInstance(analyticsProvider.get());
  }

  public static AgreementViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new AgreementViewModel_Factory(analyticsProvider);
  }

  public static AgreementViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics) {
    return new AgreementViewModel(analytics);
  }
}
