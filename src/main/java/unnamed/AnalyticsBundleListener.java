/*
 * Forwards every bundle it receives to the wrapped analytics logger as event "_ae" under origin
 * "clx", without changing it.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsBundleListener
implements BundleCallback {

    public final AnalyticsEventLogger analytics;

    public AnalyticsBundleListener(AnalyticsEventLogger analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void accept(Bundle bundle) {
        this.analytics.logEvent("clx", "_ae", bundle);
    }
}
