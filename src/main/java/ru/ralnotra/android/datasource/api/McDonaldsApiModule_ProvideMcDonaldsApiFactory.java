/*
 * Supplies the McDonalds API object. It resolves six dependencies from their providers (context,
 * app preferences, user preferences, connectivity service, tracker id provider and platform) and
 * hands them, with the module, to the module's provideMcDonaldsApi method. create() stores the
 * providers once, and get() resolves them on each call before delegating to the static helper.
 * Code that already holds the concrete dependencies can call the static helper directly and skip
 * the providers. A null result fails immediately instead of being injected.
 */
package ru.ralnotra.android.datasource.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.platform.Platform;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.services.ConnectivityService;

/**
 * The Singleton value is only metadata: this class keeps no instance, so each get() resolves every
 * provider again and calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class McDonaldsApiModule_ProvideMcDonaldsApiFactory implements Factory<McDonalds> {
  /**
   * Does the actual building through provideMcDonaldsApi and is held for the factory's whole
   * lifetime.
   */
  private final McDonaldsApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<MyTrackerIdProvider> myTrackerIdProvider;

  private final Provider<Platform> platformProvider;

  public McDonaldsApiModule_ProvideMcDonaldsApiFactory(McDonaldsApiModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<MyTrackerIdProvider> myTrackerIdProvider, Provider<Platform> platformProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.myTrackerIdProvider = myTrackerIdProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public McDonalds get() {
    // Java evaluates arguments left to right, so the context is resolved first and the platform
    // last. If one provider throws, the providers after it are never called and the module is not
    // reached.
    return provideMcDonaldsApi(module, contextProvider.get(), appPreferencesProvider.get(), userPreferencesProvider.get(), connectivityServiceProvider.get(), myTrackerIdProvider.get(), platformProvider.get());
  }

  public static McDonaldsApiModule_ProvideMcDonaldsApiFactory create(McDonaldsApiModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<MyTrackerIdProvider> myTrackerIdProvider, Provider<Platform> platformProvider) {
    return new McDonaldsApiModule_ProvideMcDonaldsApiFactory(module, contextProvider, appPreferencesProvider, userPreferencesProvider, connectivityServiceProvider, myTrackerIdProvider, platformProvider);
  }

  /**
   * The parameter order here must match the module method's order. Each parameter has a distinct
   * type, so a swapped pair fails to compile instead of being passed silently.
   */
  public static McDonalds provideMcDonaldsApi(McDonaldsApiModule instance, Context context,
      AppPreferences appPreferences, UserPreferences userPreferences,
      ConnectivityService connectivityService, MyTrackerIdProvider myTrackerIdProvider,
      Platform platform) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMcDonaldsApi(context, appPreferences, userPreferences, connectivityService, myTrackerIdProvider, platform));
  }
}
