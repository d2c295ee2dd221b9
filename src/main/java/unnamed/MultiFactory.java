/*
 * Provider that, on each get, wraps the value of the inner provider in a new holder chosen by id:
 * 0 gives a CartRepositoryHolder, 1 gives a TrackerHolder, and any other value gives a
 * DependencyHolder, with the value cast to the type that holder expects.
 */
package unnamed;

public final class MultiFactory implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider provider;

    public MultiFactory(javax.inject.Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public Object get() {
        int id = this.id;
        javax.inject.Provider provider = this.provider;

        switch (id) {
            case 0:
                return new CartRepositoryHolder((CartRepository) provider.get());

            case 1:
                return new TrackerHolder((AnalyticsTracker) provider.get());

            default:
                return new DependencyHolder((Stoppable) ((javax.inject.Provider) provider).get());
        }
    }
}
