/*
 * Injection provider that builds a new SayViewModel named "Say" with the analytics tracker on each
 * get.
 */
package unnamed;

import java.util.Objects;

public final class SayFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> provider;

    public SayFactory(MainComponent.AnalyticsTrackerProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A null tracker throws NullPointerException here.
        return new SayViewModel(Objects.requireNonNull(provider.get()), "Say");
    }
}
