/*
 * Records a named metrics event with string data and a millisecond timestamp. Equality and hash
 * code use only the name and the data. Two events that differ only in time are therefore equal and
 * collapse into one entry in a set or map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class MetricsEvent {
    public final String eventName;
    public final Map<String, String> eventData;
    public final long eventTime;

    /**
     * A null data map fails at getClass before any field is set.
     */
    public MetricsEvent(String eventName, Map<String, String> map, long l) {
        map.getClass();
        this.eventName = eventName;
        this.eventData = map;
        this.eventTime = l;
    }

    /**
     * Stamps the event with System.currentTimeMillis at construction.
     */
    public MetricsEvent(String eventName, Map<String, String> map) {
        this(eventName, map, System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MetricsEvent)) {
            return false;
        }
        MetricsEvent metricsEvent = (MetricsEvent)object;
        if (!Intrinsics.areEqual(this.eventName, metricsEvent.eventName)) return false;
        if (!Intrinsics.areEqual(this.eventData, metricsEvent.eventData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.eventName.hashCode() * 31 + this.eventData.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: MetricsEvent(eventName='open', eventData={screen=menu}, eventTime=1000).
        StringBuilder stringBuilder = new StringBuilder("MetricsEvent(eventName='");
        stringBuilder.append(this.eventName);
        stringBuilder.append("', eventData=");
        stringBuilder.append(this.eventData);
        stringBuilder.append(", eventTime=");
        return stringBuilder.append(this.eventTime).append(')').toString();
    }
}
