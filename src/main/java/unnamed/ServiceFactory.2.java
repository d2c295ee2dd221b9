/*
 * Acts as a provider whose index selects which view model to build. Index 0 builds an
 * AdventOfferViewModel from a source and a tracker; any other index builds a ScreenViewModel from
 * a tracker and a launcher. Every get call pulls new values from both suppliers and returns a new
 * view model.
 */
package unnamed;

public final /* synthetic */ class ServiceFactory implements DeviceProfilingSession {
    public final /* synthetic */ int index;
    public final /* synthetic */ javax.inject.Provider firstSupplier;
    public final /* synthetic */ javax.inject.Provider secondSupplier;

    public /* synthetic */ ServiceFactory(javax.inject.Provider firstSupplier, javax.inject.Provider secondSupplier, int index) {
        super();
        this.index = index;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    public final Object get() {
        int index = this.index;
        javax.inject.Provider secondSupplier = this.secondSupplier;
        javax.inject.Provider firstSupplier = this.firstSupplier;
        // The supplier roles depend on the index: for 0 the first supplier is the source,
        // otherwise the first is the tracker. Suppliers passed in the wrong order cause a
        // ClassCastException.
        switch (index) {
            case 0:
                SourceHolder4 source = (SourceHolder4)firstSupplier.get();
                AnalyticsTracker tracker = (AnalyticsTracker)secondSupplier.get();
                return new AdventOfferViewModel(source, tracker);

            default:
                AnalyticsTracker screenTracker = (AnalyticsTracker)firstSupplier.get();
                // For the default branch the second supplier must be a ProviderWrapper, or the
                // cast throws.
                ScreenLauncher launcher = (ScreenLauncher)((ProviderWrapper)secondSupplier).get();
                return new ScreenViewModel(screenTracker, launcher);
        }
    }
}
