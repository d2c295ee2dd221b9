/*
 * Builds an OkHttp logging interceptor on each get(). The log output goes through a logger built
 * from the logging config and session info.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements javax.inject.Provider {
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider sessionProvider;

    public LoggingInterceptorProvider(javax.inject.Provider configProvider, javax.inject.Provider sessionProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        LoggingConfig config = (LoggingConfig) configProvider.get();
        SessionInfo session = (SessionInfo) sessionProvider.get();
        // getClass() calls throw NullPointerException if either provider returns null.
        config.getClass();
        session.getClass();

        InterceptorLogger logger = new InterceptorLogger(config, session);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
        // BODY is OkHttp's most detailed level: it logs request and response lines, headers and
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Checks that the provided value is not null before returning it.
        ProviderChecks.requireNonNull(interceptor);
        return interceptor;
    }
}
