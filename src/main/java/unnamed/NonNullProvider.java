/*
 * Provider that returns the events stream held by the holder, failing through Dagger's
 * checkNotNull with its standard message if the stream is null when get is called.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class NonNullProvider implements InstanceProvider {
    public final EventsHolder provider;

    public NonNullProvider(EventsHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DataStream<AppEvent> eventsProvider = this.provider.eventsProvider;
        Preconditions.checkNotNull(eventsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return eventsProvider;
    }
}
