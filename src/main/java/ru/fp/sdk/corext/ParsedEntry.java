/*
 * Immutable holder that pairs a JSON object with a title and an int position, all set once in the
 * constructor.
 */
package ru.fp.sdk.corext;

import org.json.JSONObject;

public final class ParsedEntry {
    public final JSONObject json;
    public final String title;
    public final int position;

    public ParsedEntry(JSONObject jSONObject, String str, int i) {
        this.json = jSONObject;
        this.title = str;
        this.position = i;
    }
}
