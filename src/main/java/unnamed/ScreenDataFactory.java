/*
 * Builds a new OrderingAvailabilityChecker on each get from three injected providers: ordering
 * repository, profile repository and product live-data combiner. Whether those dependencies are
 * shared depends on their own providers.
 */
package unnamed;

public final class ScreenDataFactory implements javax.inject.Provider {
    public final OrderingRepositoryProvider dataProvider;
    public final ProfileRepositoryProvider profileProvider;
    public final ProductLiveDataCombinerProvider settingsProvider;

    public ScreenDataFactory(OrderingRepositoryProvider dataProvider, ProfileRepositoryProvider profileProvider, ProductLiveDataCombinerProvider settingsProvider) {
        this.dataProvider = dataProvider;
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per get, in the order the constructor takes the results.
        Object repository = this.dataProvider.get();
        Object profile = this.profileProvider.get();
        Object combiner = this.settingsProvider.get();
        return new OrderingAvailabilityChecker((OrderingRepository) repository, (ProfileRepository) profile, (ProductLiveDataCombiner) combiner);
    }
}
