/*
 * Injection provider that builds a new CardRepository on every get call from a DependencyHolder
 * and a CartItemMapper taken from the two providers given at construction.
 */
package unnamed;

public final class CardRepositoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DependencyHolder> dependencyHolderProvider;
    public final javax.inject.Provider<CartItemMapper> cartItemProvider;

    public CardRepositoryProvider(SingleDependencyProvider singleDependencyProvider, ItemMapper2 itemMapper2) {
        this.dependencyHolderProvider = singleDependencyProvider;
        this.cartItemProvider = itemMapper2;
    }

    @Override
    public final Object get() {
        // Both inner providers are asked again on each call, so whether those parts are shared
        // depends on their own scoping.
        DependencyHolder object = this.dependencyHolderProvider.get();
        CartItemMapper object2 = this.cartItemProvider.get();
        return new CardRepository(object, object2);
    }
}
