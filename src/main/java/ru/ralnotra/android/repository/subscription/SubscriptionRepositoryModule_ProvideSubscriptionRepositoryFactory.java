/*
 * Supplies the singleton subscription repository binding from three dependencies: an api-package
 * dependency, user preferences and app preferences. get() resolves each provider once per call and
 * passes the values, with the module, to the static provide method. That method delegates to the
 * module's own provide method and throws if it returns null. The constructor and create() only
 * store references, so a provider that cannot be satisfied fails only when get() runs.
 */
package ru.ralnotra.android.repository.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.subscription.SubscriptionRepository;

/**
 * Singleton is recorded here only as metadata; this factory calls the module again on each get(),
 * so keeping a single instance depends on the code that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private final SubscriptionRepositoryModule module;

  private final Provider<McDonalds> apiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory(
      SubscriptionRepositoryModule module, Provider<McDonalds> apiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Dependencies are fetched in field order, api first, so a provider that throws stops the later
   * ones from being resolved.
   */
  @Override
  public SubscriptionRepository get() {
    return provideSubscriptionRepository(module, apiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get());
  }

  public static SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory create(
      SubscriptionRepositoryModule module, Provider<McDonalds> apiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory(module, apiProvider, userPreferencesProvider, appPreferencesProvider);
  }

  public static SubscriptionRepository provideSubscriptionRepository(
      SubscriptionRepositoryModule instance, McDonalds api, UserPreferences userPreferences,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRepository(api, userPreferences, appPreferences));
  }
}
