/*
 * Provider that builds a Retrofit API client on every get call. It pulls the auth source, user
 * preferences and device info from their providers. The device info and user preferences go into
 * an OkHttp client as interceptors, and the auth source goes into a call adapter factory. The API
 * interface is then created from a Retrofit instance that uses that client. Nothing is cached, so
 * each get builds a new client and a new Retrofit instance.
 */
package unnamed;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import android.content.Context;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OmniplatformApiProvider implements javax.inject.Provider {
  public final GsonHolder module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<ToggleStatePair> authProvider;

  public final javax.inject.Provider<UserPreferences> loggerProvider;

  public final javax.inject.Provider<DeviceInfoHeaders> clientProvider;

  public OmniplatformApiProvider(GsonHolder module, dagger.internal.InstanceFactory contextProvider,
      ProviderFactories.AuthProviderFactory authProvider, javax.inject.Provider loggerProvider,
      javax.inject.Provider clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    // The context is resolved but not needed to build the client.
    contextProvider.get();
    ToggleStatePair authRepository = authProvider.get();
    UserPreferences userPreferences = loggerProvider.get();
    DeviceInfoHeaders deviceInfo = clientProvider.get();
    DeviceInfoInterceptor deviceInfoInterceptor = new DeviceInfoInterceptor(deviceInfo);
    AuthCallAdapterFactory callAdapterFactory = new AuthCallAdapterFactory(authRepository);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // Read and write timeouts are both 15 seconds. Interceptors run in the order added, so the
    // device info interceptor runs before the user preferences interceptor.
    OkHttpClient client = builder.readTimeout(15L, unit).writeTimeout(15L, unit).addInterceptor(deviceInfoInterceptor)
        .addInterceptor(new UserPreferencesInterceptor(userPreferences)).build();
    Retrofit.Builder restBuilder = new Retrofit.Builder();
    // Converter factories are consulted in registration order, so ResponseConverterFactory gets
    // the first chance at each type and Gson handles the types it declines.
    restBuilder.addConverterFactory(ResponseConverterFactory.INSTANCE);
    restBuilder.addConverterFactory(GsonConverterFactory.create(module.gson));
    restBuilder.addCallAdapterFactory(callAdapterFactory);
    restBuilder.client(client);
    restBuilder.baseUrl("https://api.example/");
    Object api = restBuilder.build().create(OmnivoxApi.class);
    // A null from create fails here with NullPointerException before the cast and return.
    Objects.requireNonNull(api);
    return (OmnivoxApi) api;
  }
}
