/*
 * Creates a DelegateAnalytics from an Application and UserPreferences. The instance form reads
 * both providers on each get(); the static newInstance builds from values already in hand.
 */
package ru.ralnotra.android.analytics;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.UserPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DelegateAnalytics_Factory implements Factory<DelegateAnalytics> {
  private final Provider<Application> appProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DelegateAnalytics_Factory(Provider<Application> appProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appProvider = appProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DelegateAnalytics get() {
    // No caching: each get() asks both providers again and returns a new DelegateAnalytics. A
    // caller that wants one instance wraps this factory, as the analytics component does with
    // DoubleCheck.
    return newInstance(appProvider.get(), userPreferencesProvider.get());
  }

  public static DelegateAnalytics_Factory create(Provider<Application> appProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DelegateAnalytics_Factory(appProvider, userPreferencesProvider);
  }

  public static DelegateAnalytics newInstance(Application app, UserPreferences userPreferences) {
    return new DelegateAnalytics(app, userPreferences);
  }
}
