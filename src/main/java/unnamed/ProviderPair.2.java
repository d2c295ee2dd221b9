/*
 * A provider whose variant, fixed by the constructor used, decides what get returns. Variant 1
 * builds a SequentialSuspendRunner from the session data source and restaurant list sync taken
 * from its two providers. Variant 0 calls both providers and then throws BindingError.
 */
package unnamed;

public final class ProviderPair implements FactoryProvider {
    public final int variant;
    public final DependencyProvider first;
    public final DependencyProvider second;

    public ProviderPair(CoreComponent.SessionDataSourceProvider first, RestaurantListSyncProvider second) {
        this.variant = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        ProviderBase second = this.second;
        ProviderBase first = this.first;
        switch (i) {
            case 0:
                ((AppComponent.FlagsProvider) first).get();
                ((AppComponent.InterceptorProvider) second).get();
                // Both providers are called first, so their side effects or failures happen before
                // the BindingError.
                throw new BindingError(0);
            default:
                return new SequentialSuspendRunner((SessionDataSource) first.get(), (RestaurantListSync) second.get());
        }
    }

    /**
     * resourceCloser is not stored; only the two providers are kept.
     */
    public ProviderPair(ResourceCloser resourceCloser, AppComponent.FlagsProvider first, AppComponent.InterceptorProvider second) {
        this.variant = 0;
        this.first = first;
        this.second = second;
    }
}
