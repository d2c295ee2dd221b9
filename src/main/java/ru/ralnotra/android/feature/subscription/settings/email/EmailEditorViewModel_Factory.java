/*
 * Supplies EmailEditorViewModel instances through Dagger's Factory interface. The factory keeps a
 * Provider of Analytics, and each get() pulls a value from it and passes it to newInstance, which
 * calls the view model's constructor.
 */
package ru.ralnotra.android.feature.subscription.settings.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailEditorViewModel_Factory implements Factory<EmailEditorViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public EmailEditorViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmailEditorViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * create only wraps the provider. No Analytics is requested until get() runs, so a new factory
   * is cheap.
   */
  public static EmailEditorViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new EmailEditorViewModel_Factory(analyticsProvider);
  }

  public static EmailEditorViewModel newInstance(Analytics analytics) {
    return new EmailEditorViewModel(analytics);
  }
}
