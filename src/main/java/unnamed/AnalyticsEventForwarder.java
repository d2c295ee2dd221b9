package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Implementation of {@link AppMeasurementSdk.OnEventListener} that forwards analytic events
 * as bundles to the wrapped {@link ViewHolderRef}, skipping the events in {@link ReservedEvents#NAMES}.
 */
public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {

    public final ViewHolderRef analytics;

    /**
     * Constructor.
     *
     * @param stateAnalytics2 The wrapped analytics collaborator.
     */
    public AnalyticsEventForwarder(ViewHolderRef stateAnalytics2) {
        this.analytics = stateAnalytics2;
    }

    /**
     * See {@link AppMeasurementSdk.OnEventListener#onEvent(String, String, Bundle, long)}.
     */
    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long timestampInMillis) {
        // Events with a null origin are dropped. The reserved-name check applies to the event
        // name, not the origin.
        if (str != null && !ReservedEvents.NAMES.contains(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", timestampInMillis);
            // The incoming params bundle is nested unchanged under "params".
            bundle2.putBundle("params", bundle);
            this.analytics.state.send(3, bundle2);
        }
    }
}
