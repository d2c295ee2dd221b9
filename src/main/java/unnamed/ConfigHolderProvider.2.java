/*
 * Builds a new ConfigHolder10 on every get, taking the session data source and then the stats sink
 * from the two injected providers, in that order.
 */
package unnamed;

public final class ConfigHolderProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SessionDataSource> sessionDataSourceProvider;
    public final javax.inject.Provider<DataStatsSink> dataStatsSinkProvider;

    public ConfigHolderProvider(javax.inject.Provider sessionProvider, javax.inject.Provider sinkProvider) {
        this.sessionDataSourceProvider = sessionProvider;
        this.dataStatsSinkProvider = sinkProvider;
    }

    @Override
    public final Object get() {
        SessionDataSource sessionDataSource = this.sessionDataSourceProvider.get();
        DataStatsSink dataStatsSink = this.dataStatsSinkProvider.get();
        return new ConfigHolder10(sessionDataSource, dataStatsSink);
    }
}
