/*
 * Builds the app's API client from injected dependencies. Both HTTP clients come from one
 * client-builder factory, and both services share one Gson converter and one call-adapter factory.
 * A first client with no auth interceptors serves only AuthApi, which backs the AuthRepository. A
 * second client carries the interceptors built from that repository and backs the main ApiService.
 * The resulting ApiClient is then set back on the adapter factory, so the factory and the client
 * refer to each other.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class ApiClientProvider2 implements javax.inject.Provider {
    public final GsonModule module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> configProvider;
    public final javax.inject.Provider<UserPreferences> deliveryProvider;
    public final javax.inject.Provider<ToggleStatePair> preferencesProvider;
    public final javax.inject.Provider<SessionManager> sessionProvider;
    /**
     * Despite its name, get() casts this holder's instance to MessagingProvider.
     */
    public final ApplicationHolder gsonProvider;

    public ApiClientProvider2(GsonModule module, ApplicationHolder contextProvider, javax.inject.Provider configProvider, javax.inject.Provider deliveryProvider, ToggleStateModule.ProviderImpl preferencesProvider, ApplicationHolder sessionProvider, ApplicationHolder gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.deliveryProvider = deliveryProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AppPreferences appPreferences = configProvider.get();
        UserPreferences userPreferences = deliveryProvider.get();
        ToggleStatePair toggleStatePair = preferencesProvider.get();
        SessionManager session = sessionProvider.get();
        // Read from the holder's field directly rather than through a Provider call.
        MessagingProvider messagingProvider = (MessagingProvider) gsonProvider.instance;

        // Each getClass call is a null check: a missing dependency throws NullPointerException
        // here, before any client is built.
        context.getClass();
        appPreferences.getClass();
        userPreferences.getClass();
        toggleStatePair.getClass();
        session.getClass();
        messagingProvider.getClass();

        DeviceHeadersInterceptor deviceHeadersInterceptor = new DeviceHeadersInterceptor(context, appPreferences, session, messagingProvider);
        // Invoked once for each client below, so both builders come from this factory and its
        // device-headers interceptor.
        ClientBuilderFactory clientFactory = new ClientBuilderFactory(1, context, deviceHeadersInterceptor);

        GsonModule moduleValue = module;
        // converterGson feeds both converter factories, while adapterGson goes only to the
        // call-adapter factory.
        Gson gson = moduleValue.converterGson;
        Gson gson2 = moduleValue.adapterGson;

        gson.getClass();
        gson2.getClass();
        ResultCallAdapterFactory2 adapterFactory = new ResultCallAdapterFactory2(toggleStatePair, gson2);

        {
            // This client has none of the auth interceptors and serves only AuthApi, which
            // AuthRepository needs before those interceptors can exist.
            OkHttpClient client = ((OkHttpClient.Builder) clientFactory.invoke()).build();
            RetrofitClient.Builder retrofitBuilder = new RetrofitClient.Builder();
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.addCallAdapterFactory(adapterFactory);
            retrofitBuilder.baseUrl("https://mobile-api.restaurant.example/");
            RetrofitClient retrofit = retrofitBuilder.build();
            AuthApi authApi = retrofit.create(AuthApi.class);
            AuthRepository authRepository = new AuthRepository(Objects.requireNonNull(authApi), userPreferences, appPreferences, messagingProvider);

            TokenAuthInterceptor tokenAuthInterceptor = new TokenAuthInterceptor(authRepository, userPreferences);
            ClientInterceptor interceptor = new ClientInterceptor();
            OkHttpClient.Builder builder = (OkHttpClient.Builder) clientFactory.invoke();
            // Whether to add TokenAuthInterceptor is decided once, at build time, so a later
            // migration does not take it off this client.
            if (!authRepository.isAuthMigrated()) {
                builder.addInterceptor(tokenAuthInterceptor);
            }

            // OkHttp runs application interceptors in the order they are added: the token
            // interceptor if present, then auth, then content encoding, then the client
            // interceptor.
            OkHttpClient client1 = builder
                    .addInterceptor(new AuthInterceptor(authRepository))
                    .addInterceptor(new ContentEncodingInterceptor())
                    .addInterceptor(interceptor)
                    .build();

            RetrofitClient.Builder retrofitBuilder2 = new RetrofitClient.Builder();
            retrofitBuilder2.client(client1);
            retrofitBuilder2.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder2.addCallAdapterFactory(adapterFactory);
            retrofitBuilder2.baseUrl("https://mobile-api.restaurant.example/");
            RetrofitClient retrofit2 = retrofitBuilder2.build();
            ApiService api = retrofit2.create(ApiService.class);
            ApiClient result = new ApiClient(Objects.requireNonNull(api), authRepository, client1);
            // Set only after construction, because the ApiClient exists only once the adapter
            // factory has been used to build the service.
            adapterFactory.connectivityMonitor = new ApiClientSupplier(result, 1);
            return result;
        }
    }
}
