/*
 * Deserializer that consumes the current value and returns null, and that declines in-place
 * updates. deserializeWithType hands off to the TypeDeserializer only for token ids 1, 3 and 5.
 * Otherwise it returns null.
 */
package unnamed;

import java.io.IOException;

public final class UntypedObjectDeserializer extends ScalarDeserializer<Object> {
    /**
     * Shared instance for the Object type. The class keeps no per-call state.
     */
    public static final UntypedObjectDeserializer INSTANCE = new UntypedObjectDeserializer(Object.class);

    @Override
    public final Object deserialize(JsonReader2 jsonReader2, DeserializationContext2 deserializationContext2) throws IOException {
        // On a field name the reader is inside an object. The loop skips each following value
        // until END_OBJECT or the end of input, and returns null either way.
        if (jsonReader2.hasToken(ReadStatus.FIELD_NAME)) {
            // Skip the remaining fields of the current object
            while (true) {
                ReadStatus token = jsonReader2.nextToken();
                if (token == null || token == ReadStatus.END_OBJECT) {
                    return null;
                }
                jsonReader2.skipValue();
            }
        }
        jsonReader2.skipValue();
        return null;
    }

    @Override
    public final Object deserializeWithType(JsonReader2 jsonReader2, DeserializationContext2 deserializationContext2, TypeDeserializer typeDeserializer) throws IOException {
        int iCurrentTokenId = jsonReader2.currentTokenId();
        // Any token id other than 1, 3 or 5 returns null without consuming input.
        if (iCurrentTokenId != 1 && iCurrentTokenId != 3) {
            if (iCurrentTokenId != 5) {
                return null;
            }
        }
        return typeDeserializer.deserializeTypedFromAny(jsonReader2, deserializationContext2);
    }

    @Override
    public final Boolean supportsUpdate(ConfigView configView) {
        return Boolean.FALSE;
    }

    public UntypedObjectDeserializer(Class<?> cls) {
        super(cls);
    }
}
