/*
 * Supplies a PersonalizationRepository by giving the module's providePersonalizationRepository
 * method these inputs: an API object, user and app preferences, the database, and the use case for
 * the selected restaurant store id. Construction only stores the module and five providers. The
 * dependencies are resolved on each get() and passed through the static
 * providePersonalizationRepository, which calls the module and rejects a null result.
 */
package ru.ralnotra.android.repository.personalization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.haproxy.HaproxyApi;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.personalization.PersonalizationRepository;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantStoreIdUseCase;

/**
 * Reusable is recorded as metadata: it allows instances to be shared but promises no single
 * instance. This class caches nothing between get() calls.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationRepositoryModule_ProvidePersonalizationRepositoryFactory implements Factory<PersonalizationRepository> {
  private final PersonalizationRepositoryModule module;

  private final Provider<HaproxyApi> haproxyApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<McDonaldsDb> dbProvider;

  // This provides the use case object, not a store id, so this factory never reads the id itself.
  private final Provider<GetSelectedRestaurantStoreIdUseCase> getSelectedRestaurantStoreIdUseCaseProvider;

  public PersonalizationRepositoryModule_ProvidePersonalizationRepositoryFactory(
      PersonalizationRepositoryModule module, Provider<HaproxyApi> haproxyApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<McDonaldsDb> dbProvider,
      Provider<GetSelectedRestaurantStoreIdUseCase> getSelectedRestaurantStoreIdUseCaseProvider) {
    this.module = module;
    this.haproxyApiProvider = haproxyApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dbProvider = dbProvider;
    this.getSelectedRestaurantStoreIdUseCaseProvider = getSelectedRestaurantStoreIdUseCaseProvider;
  }

  @Override
  public PersonalizationRepository get() {
    // Each call asks all five providers for values, in parameter order, before the module runs. An
    // exception from any of them aborts the build.
    return providePersonalizationRepository(module, haproxyApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), dbProvider.get(), getSelectedRestaurantStoreIdUseCaseProvider.get());
  }

  // Returns a new factory on each call, wired with the given module and providers in constructor
  // order.
  public static PersonalizationRepositoryModule_ProvidePersonalizationRepositoryFactory create(
      PersonalizationRepositoryModule module, Provider<HaproxyApi> haproxyApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<McDonaldsDb> dbProvider,
      Provider<GetSelectedRestaurantStoreIdUseCase> getSelectedRestaurantStoreIdUseCaseProvider) {
    return new PersonalizationRepositoryModule_ProvidePersonalizationRepositoryFactory(module, haproxyApiProvider, userPreferencesProvider, appPreferencesProvider, dbProvider, getSelectedRestaurantStoreIdUseCaseProvider);
  }

  // Public and static so the repository can be built directly from dependencies that are already
  // resolved.
  public static PersonalizationRepository providePersonalizationRepository(
      PersonalizationRepositoryModule instance, HaproxyApi haproxyApi,
      UserPreferences userPreferences, AppPreferences appPreferences, McDonaldsDb db,
      GetSelectedRestaurantStoreIdUseCase getSelectedRestaurantStoreIdUseCase) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalizationRepository(haproxyApi, userPreferences, appPreferences, db, getSelectedRestaurantStoreIdUseCase));
  }
}
