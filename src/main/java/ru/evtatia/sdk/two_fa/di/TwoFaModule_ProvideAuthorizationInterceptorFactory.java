/*
 * Supplies an AuthorizationInterceptor that TwoFaModule builds from a Config. get fetches the
 * Config from its provider on every call and forwards it through the static helper. Unlike its
 * sibling factories, this one marks its result @Nullable and applies no null check, so a null from
 * the module reaches callers unchanged.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final TwoFaModule module;

  // Read anew on each get call, so a provider that returns a different Config affects the next
  // interceptor built.
  private final Provider<Config> configProvider;

  public TwoFaModule_ProvideAuthorizationInterceptorFactory(TwoFaModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  @Nullable
  public AuthorizationInterceptor get() {
    return provideAuthorizationInterceptor(module, configProvider.get());
  }

  public static TwoFaModule_ProvideAuthorizationInterceptorFactory create(TwoFaModule module,
      Provider<Config> configProvider) {
    return new TwoFaModule_ProvideAuthorizationInterceptorFactory(module, configProvider);
  }

  @Nullable
  public static AuthorizationInterceptor provideAuthorizationInterceptor(TwoFaModule instance,
      Config config) {
    // Returned as is, with no Preconditions check; null is a permitted result.
    return instance.provideAuthorizationInterceptor(config);
  }
}
