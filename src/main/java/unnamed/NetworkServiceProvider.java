package unnamed;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Provides either a REST client built on the injected OkHttpClient or a [PrizeDataSource], depending on [kind].
 */
public final class NetworkServiceProvider implements Provider4 {
    public final int kind;
    public final javax.inject.Provider clientProvider;

    public NetworkServiceProvider(javax.inject.Provider clientProvider, int kind) {
        this.kind = kind;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // The single clientProvider field serves both branches. With kind 0 it must yield an
        // OkHttpClient; with any other kind, a ServiceHolder.
        switch (kind) {
            case 0: {
                // Get the HTTP client and add a JSON converter
                OkHttpClient client = (OkHttpClient) clientProvider.get();
                // A null client fails here with NullPointerException, before any builder work.
                client.getClass();
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(SuspendLambda3.defaultBaseUrl());
                // Setting the client as call factory routes every request through the injected
                // OkHttpClient.
                builder.callFactory(client);
                builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                return builder.build();
            }
            default: {
                ServiceHolder serviceHolder = (ServiceHolder) clientProvider.get();
                return new PrizeDataSource(serviceHolder);
            }
        }
    }
}
