/*
 * Adds a bearer-token Authorization header to each outgoing OkHttp request before passing it down
 * the chain.
 */
package ru.evtatia.sdk.two_fa.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor for authorization in http requests
 * by adding the "Authorization" header.
 */
public final class AuthorizationInterceptor implements Interceptor {
    public final String token;

    public AuthorizationInterceptor(String token) {
        this.token = token;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization value already set, so a token of "abc" always ends
        // up as "Bearer abc". A null token makes concat throw NullPointerException.
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer ".concat(token))
                .build());
    }
}
