/*
 * A provider that creates a new RestaurantOpenChecker on every get, around a DataSourceMerger
 * taken from the merger factory.
 */
package unnamed;

public final class WrappedProvider2 implements javax.inject.Provider {
    public final javax.inject.Provider<DataSourceMerger> dataSourceMergerProvider;

    public WrappedProvider2(DataSourceMergerFactory dataSourceMergerFactory) {
        this.dataSourceMergerProvider = dataSourceMergerFactory;
    }

    @Override
    public final Object get() {
        DataSourceMerger dataSourceMerger = this.dataSourceMergerProvider.get();
        return new RestaurantOpenChecker(dataSourceMerger);
    }
}
