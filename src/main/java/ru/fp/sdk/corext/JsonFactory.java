/*
 * Serialises a SessionKey into a JSONObject with four entries whose keys are built at run time
 * from byte tables. The phase goes through PayloadBuilder.selectLiteral, while timestamp, token
 * and secret are stored as they are. The class also exposes a singleton and a lazily initialised
 * value, and toJson uses neither.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class JsonFactory {
    public static final JsonFactory INSTANCE = new JsonFactory();
    /**
     * Computed by LazyInitializers.defaultInitializer on first access and cached from then on.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyInitializers.defaultInitializer);

    public static JSONObject toJson(SessionKey sessionKey) throws JSONException {
        // Entries go in as phase, timestamp, token, secret. Under org.json, put with a null value
        // removes the key instead of storing null, so a null token or secret leaves that key out
        // of the result.
        JSONObject json = new JSONObject();
        String key1 = new String(CollectionsKt.toByteArray(collectBytes(new byte[]{108, -8, 2, 101, -15, 46, -51, 118, -89, 85, -125, -34, 101, -48, -11, 108, -119, -60}, CollectionsKt.listOf(new Integer[]{2, 3, 4, 2, 2}))), Charsets.UTF_8);
        json.put(key1, PayloadBuilder.selectLiteral(sessionKey.phase));
        String key2 = new String(CollectionsKt.toByteArray(collectBytes(new byte[]{116, -81, 73, -64, 105, -112, -61, 41, 63, 109, 61, 120, 101, 84, -9, -20}, CollectionsKt.listOf(new Integer[]{3, 4, 2, 3}))), Charsets.UTF_8);
        json.put(key2, sessionKey.timestamp);
        String key3 = new String(CollectionsKt.toByteArray(collectBytes(new byte[]{109, 59, -8, 57, 111, 1, -41, 77, 100, 77, -42, 47, 117, 9, -15, -126, 108, -96, 116, -27, -5, 101, -118, 15}, CollectionsKt.listOf(new Integer[]{3, 3, 3, 3, 4, 2}))), Charsets.UTF_8);
        json.put(key3, sessionKey.token);
        String key4 = new String(CollectionsKt.toByteArray(collectBytes(new byte[]{109, 81, -10, -66, 101, -42, -82, 115, 124, -127, 53, 115, -41, -128, 97, 56, 46, -123, 77, 103, 50, 99, -39, -26, 101, -46, 28, -120}, CollectionsKt.listOf(new Integer[]{3, 2, 3, 2, 4, 4, 3}))), Charsets.UTF_8);
        json.put(key4, sessionKey.secret);
        return json;
    }

    // Takes one byte, then skips ahead by the next gap from the list; once the gaps run out every following byte is taken
    private static ArrayList collectBytes(byte[] bytes, List steps) {
        ArrayList list = new ArrayList<>();
        int index = 0;
        int step = 0;
        while (index < bytes.length) {
            index = ByteSkipping.addAndAdvance(bytes[index], list, index, 1);
            if (step < steps.size()) {
                index += ((Number) steps.get(step)).intValue();
                step++;
            }
        }
        return list;
    }
}
