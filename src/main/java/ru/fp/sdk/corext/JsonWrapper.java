/*
 * Holds one JSONObject under the EmptyMarkerA2 type, with no behaviour of its own.
 */
package ru.fp.sdk.corext;

import org.json.JSONObject;

public final class JsonWrapper implements EmptyMarkerA2 {

    public final JSONObject json;

    public JsonWrapper(JSONObject json) {
        this.json = json;
    }
}
