/*
 * Builds the authentication repository for the two-factor flow from an activity and a config.
 * createRepository reads the host URL and an optional access token from the config, builds a
 * certificate-pinned HTTP client for that host, creates the API on top of that client and wraps
 * the API in an AuthRepository. Each call returns a new repository with its own new client.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.api.AuthenticatorServiceFactoryKt;
import ru.evtatia.sdk.two_fa.api.Class2faApi;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;
import ru.evtatia.sdk.two_fa.repository.AuthRepository;
import ru.evtatia.sdk.yoopinning.PinningHelper;

import unnamed.NullChecks;

public final class TwoFaNetworkModule {

    public final EntryPointActivity activity;
    public final Config config;

    public TwoFaNetworkModule(EntryPointActivity activity, Config config) {
        this.config = config;
        this.activity = activity;
    }

    public final AuthRepository createRepository() {

        // Stays null when the config has no access token, so the client is then built without an
        // authorization interceptor.
        AuthorizationInterceptor interceptor = null;
        String authToken = config.getAuthAccessToken();
        if (authToken != null) {
            interceptor = new AuthorizationInterceptor(authToken);
        }

        // The pinning host and the API base URL both come from config.getHostUrl(). Changing one
        // source without the other would pin a different host than the one called.
        String certsHost = PinningHelper.Companion.prepareCertsHostFromBaseUrl(config.getHostUrl());
        OkHttpClient client = BankListScreenKt.createHttpClient(activity, certsHost, interceptor);
        // Throws at once if either factory returns null, instead of building a repository around a
        // missing client or API.
        Preconditions.checkNotNull(client);
        Class2faApi api = AuthenticatorServiceFactoryKt.create2faApi(config.getHostUrl(), client);
        Preconditions.checkNotNull(api);
        return new AuthRepository(api);
    }
}
