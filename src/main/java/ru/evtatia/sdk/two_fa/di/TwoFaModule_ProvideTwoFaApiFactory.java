/*
 * Supplies the Class2faApi used for two-factor calls. get pulls a Config and an OkHttpClient from
 * their providers and passes both to TwoFaModule.provideTwoFaApi, which must return non-null. The
 * client type matches the HTTP client factory's output, and the API produced here is the input of
 * the repository factory. This places the factory between the network layer and the repository in
 * the dependency chain.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.api.Class2faApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvideTwoFaApiFactory implements Factory<Class2faApi> {
  private final TwoFaModule module;

  private final Provider<Config> configProvider;

  // Drawn on each get, so whether the API shares one client depends on this provider.
  private final Provider<OkHttpClient> httpClientProvider;

  public TwoFaModule_ProvideTwoFaApiFactory(TwoFaModule module, Provider<Config> configProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Class2faApi get() {
    // Config is fetched before the HTTP client, following Java's left-to-right argument order.
    return provideTwoFaApi(module, configProvider.get(), httpClientProvider.get());
  }

  public static TwoFaModule_ProvideTwoFaApiFactory create(TwoFaModule module,
      Provider<Config> configProvider, Provider<OkHttpClient> httpClientProvider) {
    return new TwoFaModule_ProvideTwoFaApiFactory(module, configProvider, httpClientProvider);
  }

  public static Class2faApi provideTwoFaApi(TwoFaModule instance, Config config,
      OkHttpClient httpClient) {
    // A null API from the module triggers a NullPointerException here via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTwoFaApi(config, httpClient));
  }
}
