/*
 * Builds a new ScheduleInfoProvider on every get call from one value fetched from each of the two
 * wrapped providers.
 */
package unnamed;

public final class PairProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DataSourceMerger> firstProvider;
    public final javax.inject.Provider<CurrentTimeProvider> secondProvider;

    /**
     * The factories are stored as plain providers, and nothing is fetched from them until get
     * runs.
     */
    public PairProvider(DataSourceMergerFactory firstProvider, CurrentTimeProviderFactory secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        DataSourceMerger dataSourceMerger = this.firstProvider.get();
        CurrentTimeProvider currentTimeProvider = this.secondProvider.get();
        return new ScheduleInfoProvider(dataSourceMerger, currentTimeProvider);
    }
}
