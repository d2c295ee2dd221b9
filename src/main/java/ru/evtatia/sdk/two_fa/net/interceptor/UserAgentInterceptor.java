/*
 * Sets the User-Agent header of each outgoing OkHttp request to the prebuilt UserAgent value and
 * passes the request on.
 */
package ru.evtatia.sdk.two_fa.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import ru.evtatia.sdk.two_fa.net.UserAgent;

/**
 * Interceptor for user agent in http requests
 * by adding the "User-Agent" header.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final UserAgent userAgent;

    public UserAgentInterceptor(UserAgent userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent the request already carried, so this value always wins.
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent.value)
                .build());
    }
}
