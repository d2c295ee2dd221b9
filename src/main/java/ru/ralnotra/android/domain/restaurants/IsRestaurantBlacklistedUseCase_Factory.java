/*
 * Builds IsRestaurantBlacklistedUseCase instances for Dagger's object graph from two injected
 * providers. The constructor or the static create method stores the providers, and each get()
 * pulls one value from each and hands them to newInstance. newInstance calls the use case
 * constructor directly, so code that already holds both dependencies can skip the providers.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.IikoPreferences;

/**
 * No scope is recorded and the class keeps no cached instance, so every get() call constructs a
 * separate use case object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsRestaurantBlacklistedUseCase_Factory implements Factory<IsRestaurantBlacklistedUseCase> {
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<IikoPreferences> iikoPreferencesProvider;

  public IsRestaurantBlacklistedUseCase_Factory(Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<IikoPreferences> iikoPreferencesProvider) {
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.iikoPreferencesProvider = iikoPreferencesProvider;
  }

  @Override
  public IsRestaurantBlacklistedUseCase get() {
    // Dependencies are fetched from the providers at request time, not when the factory is built.
    // The arguments must stay in the constructor's order: restaurant lookup first, then
    // preferences.
    return newInstance(getFullRestaurantUseCaseProvider.get(), iikoPreferencesProvider.get());
  }

  public static IsRestaurantBlacklistedUseCase_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<IikoPreferences> iikoPreferencesProvider) {
    return new IsRestaurantBlacklistedUseCase_Factory(getFullRestaurantUseCaseProvider, iikoPreferencesProvider);
  }

  public static IsRestaurantBlacklistedUseCase newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase, IikoPreferences iikoPreferences) {
    return new IsRestaurantBlacklistedUseCase(getFullRestaurantUseCase, iikoPreferences);
  }
}
