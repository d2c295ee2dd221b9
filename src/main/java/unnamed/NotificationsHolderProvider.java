/*
 * Each get() wraps the store from the injected provider in a new NotificationsHolder; the value is
 * cast to NotificationsStore and fails if another type is supplied.
 */
package unnamed;

/**
 * A factory for {@link NotificationsHolder}.
 * @see NotificationsHolder
 */
public final class NotificationsHolderProvider implements javax.inject.Provider {

    public final AppComponent.NotificationsStoreProvider provider;

    public NotificationsHolderProvider(AppComponent.NotificationsStoreProvider provider) {
        this.provider = provider;
    }

    @Override
    public NotificationsHolder get() {
        return new NotificationsHolder((NotificationsStore) this.provider.get());
    }
}
