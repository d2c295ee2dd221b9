/*
 * Dependency-injection provider that pulls an SSL trust setup, an OkHttp client builder and client
 * settings from its three providers. It builds a new ClientFactory from them on every get call and
 * caches nothing.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ClientFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider sslTrustSetupProvider;
    public final javax.inject.Provider clientBuilderProvider;
    public final javax.inject.Provider clientSettingsProvider;

    public ClientFactoryProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.sslTrustSetupProvider = provider;
        this.clientBuilderProvider = provider2;
        this.clientSettingsProvider = provider3;
    }

    @Override
    public final Object get() {
        SslTrustSetup sslTrustSetup = (SslTrustSetup) this.sslTrustSetupProvider.get();
        OkHttpClient.Builder builder = (OkHttpClient.Builder) this.clientBuilderProvider.get();
        ClientSettings clientSettings = (ClientSettings) this.clientSettingsProvider.get();
        // Calling getClass on a null reference throws NullPointerException, so these three lines
        // reject a missing dependency before the factory is built.
        sslTrustSetup.getClass();
        builder.getClass();
        clientSettings.getClass();
        return new ClientFactory(sslTrustSetup, builder, clientSettings);
    }
}
