/*
 * Supplies the OkHttpClient for the two-factor API. get resolves a Context, a Config and an
 * AuthorizationInterceptor from three providers and passes all three to
 * TwoFaModule.provideHttpClient, rejecting a null client. Its inputs are the outputs of the
 * interceptor factory and of Config and Context bindings. Its own output is the client consumed by
 * the API factory.
 */
package ru.evtatia.sdk.two_fa.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TwoFaModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final TwoFaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  // Its type matches the interceptor factory's output, which may be null. Nothing here checks the
  // value before it goes to the module.
  private final Provider<AuthorizationInterceptor> interceptorProvider;

  public TwoFaModule_ProvideHttpClientFactory(TwoFaModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<AuthorizationInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // context, config, interceptor. A failure in one stops the later ones from being called.
    return provideHttpClient(module, contextProvider.get(), configProvider.get(), interceptorProvider.get());
  }

  public static TwoFaModule_ProvideHttpClientFactory create(TwoFaModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<AuthorizationInterceptor> interceptorProvider) {
    return new TwoFaModule_ProvideHttpClientFactory(module, contextProvider, configProvider, interceptorProvider);
  }

  public static OkHttpClient provideHttpClient(TwoFaModule instance, Context context, Config config,
      AuthorizationInterceptor interceptor) {
    // Only the client is checked for null. The three inputs reach the module exactly as the
    // providers returned them.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context, config, interceptor));
  }
}
