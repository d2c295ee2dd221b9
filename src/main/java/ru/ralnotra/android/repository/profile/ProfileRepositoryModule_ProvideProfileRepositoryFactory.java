/*
 * Supplies a ProfileRepository by passing the Application, an API object, user preferences and a
 * JsonConverter to the module's provideProfileRepository method. The constructor or create records
 * the module and four providers. get() resolves them and delegates to the static
 * provideProfileRepository, which rejects a null result.
 */
package ru.ralnotra.android.repository.profile;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.profile.ProfileRepository;

/**
 * With Reusable scope metadata a built repository may be shared, yet nothing here caches it, so
 * each get() runs the module method again.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileRepositoryModule module;

  // Supplies the Android Application object, which is passed unchanged to the module.
  private final Provider<Application> appProvider;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public ProfileRepositoryModule_ProvideProfileRepositoryFactory(ProfileRepositoryModule module,
      Provider<Application> appProvider, Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.preferencesProvider = preferencesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ProfileRepository get() {
    // Providers are resolved in parameter order on every call, and a failure in one prevents the
    // module from being invoked.
    return provideProfileRepository(module, appProvider.get(), mcDonaldsProvider.get(), preferencesProvider.get(), jsonConverterProvider.get());
  }

  public static ProfileRepositoryModule_ProvideProfileRepositoryFactory create(
      ProfileRepositoryModule module, Provider<Application> appProvider,
      Provider<McDonalds> mcDonaldsProvider, Provider<UserPreferences> preferencesProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new ProfileRepositoryModule_ProvideProfileRepositoryFactory(module, appProvider, mcDonaldsProvider, preferencesProvider, jsonConverterProvider);
  }

  // Static form for callers that already hold the dependencies. It needs the module instance
  // passed explicitly.
  public static ProfileRepository provideProfileRepository(ProfileRepositoryModule instance,
      Application app, McDonalds mcDonalds, UserPreferences preferences,
      JsonConverter jsonConverter) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(app, mcDonalds, preferences, jsonConverter));
  }
}
