/*
 * Serializes a MetricsEvent into a JSON string with keys name, data (a nested object built from
 * its string map) and time.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonWriter {

    public static String toJson(MetricsEvent metricEvent) throws JSONException {
        // A null event throws NullPointerException here before any JSON is built.
        metricEvent.getClass();
        JSONObject json = new JSONObject();
        json.put("name", metricEvent.eventName);
        JSONObject json1 = new JSONObject();
        for (Map.Entry<String, String> entry : metricEvent.eventData.entrySet()) {
            json1.put(entry.getKey(), entry.getValue());
        }
        json.put("data", json1);
        json.put("time", metricEvent.eventTime);
        String str = json.toString(0);
        str.getClass();
        return str;
    }
}
