/*
 * Builds ProfileSuccessDeletedViewModel on demand: the factory holds an analytics provider, get()
 * asks it for an instance and hands it to newInstance, which calls the view model constructor.
 */
package ru.ralnotra.android.feature.profile.delete.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSuccessDeletedViewModel_Factory implements Factory<ProfileSuccessDeletedViewModel> {
  /**
   * Kept as a provider rather than an instance, so analytics is looked up at each get() instead of
   * once when the factory is made.
   */
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public ProfileSuccessDeletedViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileSuccessDeletedViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProfileSuccessDeletedViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new ProfileSuccessDeletedViewModel_Factory(analyticsProvider);
  }

  /**
   * Skips the provider and takes an analytics value the caller already has.
   */
  public static ProfileSuccessDeletedViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics) {
    return new ProfileSuccessDeletedViewModel(analytics);
  }
}
