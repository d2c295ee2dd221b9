/*
 * Provider that creates a new ProfileEmailSender per call from the analytics tracker and the fixed
 * name ProfileEmailSend, throwing NullPointerException if the tracker is null.
 */
package unnamed;

import java.util.Objects;

public final class ProfileEmailSendFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> provider;

    public ProfileEmailSendFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AnalyticsTracker tracker = this.provider.get();
        return new ProfileEmailSender(Objects.requireNonNull(tracker), "ProfileEmailSend");
    }
}
