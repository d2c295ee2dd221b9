/*
 * LiveData observer that splits each emitted personalization value into its id list and
 * personalized flag, then reports both to the tracker as an order-list event.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class BatchObserver implements Observer {
    public final AnalyticsTracker tracker;

    public BatchObserver(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The cast assumes only PersonalizationInfo values are emitted; any other type throws
        // ClassCastException.
        PersonalizationInfo info = (PersonalizationInfo)value;
        ArrayList ids = info.personalizationIds;
        boolean personalized = info.personalized;
        this.tracker.trackOrderList(ids, personalized, null);
    }
}
