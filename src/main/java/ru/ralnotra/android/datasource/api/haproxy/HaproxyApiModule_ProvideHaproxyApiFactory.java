/*
 * Supplies the HaproxyApi by resolving five dependencies from their providers (context,
 * connectivity service, app preferences, tracker id provider and platform) and passing them, with
 * the module, to provideHaproxyApi. Unlike the McDonalds API factory, it takes no user
 * preferences. create() wires the providers, get() resolves them and delegates to the static
 * helper, and that helper rejects a null result.
 */
package ru.ralnotra.android.datasource.api.haproxy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.platform.Platform;
import ru.ralnotra.android.datasource.api.MyTrackerIdProvider;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.services.ConnectivityService;

/**
 * The Singleton value is only metadata: no instance is stored here, and every get() builds through
 * the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HaproxyApiModule_ProvideHaproxyApiFactory implements Factory<HaproxyApi> {
  /**
   * The module whose provideHaproxyApi method builds the result, held for the factory's lifetime.
   */
  private final HaproxyApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MyTrackerIdProvider> myTrackerIdProvider;

  private final Provider<Platform> platformProvider;

  public HaproxyApiModule_ProvideHaproxyApiFactory(HaproxyApiModule module,
      Provider<Context> contextProvider, Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MyTrackerIdProvider> myTrackerIdProvider, Provider<Platform> platformProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.myTrackerIdProvider = myTrackerIdProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public HaproxyApi get() {
    // Providers are resolved left to right: context, connectivity service, app preferences,
    // tracker id provider, platform. An exception from one skips the rest.
    return provideHaproxyApi(module, contextProvider.get(), connectivityServiceProvider.get(), appPreferencesProvider.get(), myTrackerIdProvider.get(), platformProvider.get());
  }

  public static HaproxyApiModule_ProvideHaproxyApiFactory create(HaproxyApiModule module,
      Provider<Context> contextProvider, Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MyTrackerIdProvider> myTrackerIdProvider, Provider<Platform> platformProvider) {
    return new HaproxyApiModule_ProvideHaproxyApiFactory(module, contextProvider, connectivityServiceProvider, appPreferencesProvider, myTrackerIdProvider, platformProvider);
  }

  public static HaproxyApi provideHaproxyApi(HaproxyApiModule instance, Context context,
      ConnectivityService connectivityService, AppPreferences appPreferences,
      MyTrackerIdProvider myTrackerIdProvider, Platform platform) {
    // A null from the module becomes a NullPointerException here, so it is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHaproxyApi(context, connectivityService, appPreferences, myTrackerIdProvider, platform));
  }
}
