/*
 * Fills the loyaltyWidgetUpdater field of a McDonaldsLoyaltyWidgetProvider that already exists,
 * rather than constructing one. injectMembers asks the stored provider for a LoyaltyWidgetUpdater
 * and passes it to the static injectLoyaltyWidgetUpdater, which assigns the field directly. This
 * class writes the field only when one of those two methods is called.
 */
package ru.ralnotra.android.feature.widget.loyalty;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class McDonaldsLoyaltyWidgetProvider_MembersInjector implements MembersInjector<McDonaldsLoyaltyWidgetProvider> {
  private final Provider<LoyaltyWidgetUpdater> loyaltyWidgetUpdaterProvider;

  public McDonaldsLoyaltyWidgetProvider_MembersInjector(
      Provider<LoyaltyWidgetUpdater> loyaltyWidgetUpdaterProvider) {
    this.loyaltyWidgetUpdaterProvider = loyaltyWidgetUpdaterProvider;
  }

  public static MembersInjector<McDonaldsLoyaltyWidgetProvider> create(
      Provider<LoyaltyWidgetUpdater> loyaltyWidgetUpdaterProvider) {
    return new McDonaldsLoyaltyWidgetProvider_MembersInjector(loyaltyWidgetUpdaterProvider);
  }

  @Override
  public void injectMembers(McDonaldsLoyaltyWidgetProvider instance) {
    // A new provider lookup happens on each injection. Injecting the same instance twice
    // overwrites the field with whatever the provider returns the second time.
    injectLoyaltyWidgetUpdater(instance, loyaltyWidgetUpdaterProvider.get());
  }

  @InjectedFieldSignature("ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider.loyaltyWidgetUpdater")
  public static void injectLoyaltyWidgetUpdater(McDonaldsLoyaltyWidgetProvider instance,
      LoyaltyWidgetUpdater loyaltyWidgetUpdater) {
    instance.loyaltyWidgetUpdater = loyaltyWidgetUpdater;
  }
}
