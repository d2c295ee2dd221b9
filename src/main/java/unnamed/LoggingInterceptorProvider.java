package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Provider6 {
    public final Provider3 configProvider;
    public final Provider3 sessionProvider;

    public LoggingInterceptorProvider(Provider3 configProvider, Provider3 sessionProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        LoggingConfig config = (LoggingConfig) configProvider.get();
        SessionInfo session = (SessionInfo) sessionProvider.get();
        // both dependencies are null-checked before the logger is built
        config.getClass();
        session.getClass();

        InterceptorLogger logger = new InterceptorLogger(config, session);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
        // BODY logs the headers and full request and response bodies of every call
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        ProviderChecks.requireNonNull(interceptor);
        return interceptor;
    }
}
