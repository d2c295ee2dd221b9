/*
 * Builds IsRestaurantBlacklisted instances for Dagger from a GetFullRestaurant use case provider
 * and an IikoPreferences provider. get resolves the use case first and the preferences second,
 * then passes both to newInstance, which calls the constructor. Each call gives a new object.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.IikoPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsRestaurantBlacklisted_Factory implements Factory<IsRestaurantBlacklisted> {
  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<IikoPreferences> iikoPreferencesProvider;

  /**
   * The providers are stored unchecked and unresolved.
   */
  public IsRestaurantBlacklisted_Factory(Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<IikoPreferences> iikoPreferencesProvider) {
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.iikoPreferencesProvider = iikoPreferencesProvider;
  }

  @Override
  public IsRestaurantBlacklisted get() {
    return newInstance(getFullRestaurantProvider.get(), iikoPreferencesProvider.get());
  }

  public static IsRestaurantBlacklisted_Factory create(
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<IikoPreferences> iikoPreferencesProvider) {
    return new IsRestaurantBlacklisted_Factory(getFullRestaurantProvider, iikoPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case directly, without
   * wrapping them in providers.
   */
  public static IsRestaurantBlacklisted newInstance(GetFullRestaurant getFullRestaurant,
      IikoPreferences iikoPreferences) {
    return new IsRestaurantBlacklisted(getFullRestaurant, iikoPreferences);
  }
}
