/*
 * Supplies ColorPickerViewModel objects to Dagger from a single analytics provider: get reads it
 * and passes the value to newInstance, which calls the constructor, while create wraps this
 * factory's constructor.
 */
package ru.ralnotra.android.feature.vehicle.color;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColorPickerViewModel_Factory implements Factory<ColorPickerViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public ColorPickerViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ColorPickerViewModel get() {
    // The provider is read on each call, so every view model gets whatever analytics object that
    // provider yields at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static ColorPickerViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new ColorPickerViewModel_Factory(analyticsProvider);
  }

  public static ColorPickerViewModel newInstance(Analytics analytics) {
    return new ColorPickerViewModel(analytics);
  }
}
