/*
 * Provider that builds a new PendingEventViewModel on each get. Holder keeps one shared provider
 * instance.
 */
package unnamed;

public final class PendingEventViewModelProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new PendingEventViewModel();
    }

    public static final class Holder {
        public static final PendingEventViewModelProvider INSTANCE = new PendingEventViewModelProvider();
    }
}
