/*
 * Adapts the static qo.a call to the to interface: a passes both JSONObject arguments straight
 * through and returns whatever qo.a returns.
 */
package unnamed;

import io.appmetrica.analytics.impl.qo;
import io.appmetrica.analytics.impl.to;

import org.json.JSONObject;

public final class AppMetricaJsonMerger implements to {
    @Override // io.appmetrica.analytics.impl.to
    public final JSONObject a(JSONObject jsonObject, JSONObject jsonObject2) {
        return qo.a(jsonObject, jsonObject2);
    }
}
