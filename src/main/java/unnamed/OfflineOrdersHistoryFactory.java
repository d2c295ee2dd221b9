/*
 * Provider that builds a new OfflineOrdersHistory from the analytics tracker and the fixed name
 * OfflineOrdersHistory on each call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public final class OfflineOrdersHistoryFactory implements javax.inject.Provider {
    public final LazySettingsProvider ordersHistoryProvider;
    public final javax.inject.Provider<AnalyticsTracker> userProvider;

    public OfflineOrdersHistoryFactory(LazySettingsProvider ordersHistoryProvider, javax.inject.Provider userProvider) {
        this.ordersHistoryProvider = ordersHistoryProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        // The settings provider is called only for its effects; its result is discarded.
        this.ordersHistoryProvider.get();

        AnalyticsTracker tracker = this.userProvider.get();
        // A null tracker throws NullPointerException before anything is constructed.
        OfflineOrdersHistory order = new OfflineOrdersHistory(Objects.requireNonNull(tracker), "OfflineOrdersHistory");

        new MutableLiveData(Boolean.FALSE);

        return order;
    }
}
