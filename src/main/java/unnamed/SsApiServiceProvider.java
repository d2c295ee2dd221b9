/*
 * Provider that builds a Retrofit API client on each get call. It pulls the context, toggle state,
 * preferences, header source and messaging dependencies from their providers and wires them into a
 * DeviceHeadersInterceptor and a Result call adapter. It then returns a PersonalDataApi created
 * over an OkHttp client with Gson conversion.
 */
package unnamed;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class SsApiServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DeviceHeaderSource> headerSourceProvider;
    public final javax.inject.Provider<AppPreferences> preferencesProvider;
    public final GsonProvider module;
    public final javax.inject.Provider<MessagingProvider> messagingProvider;
    public final javax.inject.Provider<ToggleStatePair> toggleStateProvider;

    public SsApiServiceProvider(GsonProvider gsonProvider, dagger.internal.InstanceFactory contextHolder, ToggleStateModule.StateProvider toggleStateFactory, javax.inject.Provider preferencesFactory, dagger.internal.InstanceFactory headerSourceHolder, dagger.internal.InstanceFactory messagingHolder) {
        this.module = gsonProvider;
        this.contextProvider = contextHolder;
        this.toggleStateProvider = toggleStateFactory;
        this.preferencesProvider = preferencesFactory;
        this.headerSourceProvider = headerSourceHolder;
        this.messagingProvider = messagingHolder;
    }

    @Override
    public final Object get() {
        // Every get call resolves all five providers and builds a new OkHttp client and a new
        // Retrofit instance; nothing is cached here.
        Context context = this.contextProvider.get();
        ToggleStatePair toggleState = this.toggleStateProvider.get();
        AppPreferences preferences = this.preferencesProvider.get();
        DeviceHeaderSource headerSource = this.headerSourceProvider.get();
        MessagingProvider messaging = this.messagingProvider.get();
        ResultCallAdapterFactory resultCallAdapterFactory = new ResultCallAdapterFactory(toggleState);
        DeviceHeadersInterceptor deviceHeadersInterceptor = new DeviceHeadersInterceptor(context, preferences, headerSource, messaging);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Read and write timeouts are 15 seconds each; the connect timeout keeps OkHttp's default.
        OkHttpClient build = builder.readTimeout(15L, timeUnit).writeTimeout(15L, timeUnit).addInterceptor(deviceHeadersInterceptor).build();
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        restBuilder.addConverterFactory(GsonConverterFactory.create(this.module.gson));
        restBuilder.addCallAdapterFactory(resultCallAdapterFactory);
        restBuilder.client(build);
        // Retrofit requires the base URL to end with a slash, and this one does; a path without
        // the trailing slash would make baseUrl throw.
        restBuilder.baseUrl("https://api.service.example/ssapi/");
        return (PersonalDataApi) restBuilder.build().create(PersonalDataApi.class);
    }
}
