/*
 * Parses a JSON object into a RolloutAssignmentData, and also serializes Ed25519 private keys for
 * Tink. parse walks the object's names, reads parameterKey, parameterValue and templateVersion
 * directly, reads the nested rolloutVariant object into RolloutVariantData, and skips unknown
 * names. A null string is passed to a reporter. Missing fields are gathered into one message for a
 * reporter. In both cases parse returns null. throwLengthMismatch is a standalone helper for a
 * Content-Length mismatch.
 */
package unnamed;

import android.util.JsonReader;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;

import java.io.IOException;

public final class ParameterConfigJsonAdapter implements JsonParsing.JsonParser, KeySerializer.KeySerializationFunction {
    /**
     * Always throws, naming the declared length l and the observed stream length i.
     */
    public static void throwLengthMismatch(int i, long l) throws IOException {
        throw new IOException("Content-Length (" + l + ") and stream length (" + i + ") disagree");
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // All four top-level values start null so that absence can be detected after the loop.
        Long l = null;
        RolloutVariantData rolloutVariant = null;
        String str2 = null;
        String str4 = null;
        String str3;
        while (true) {
            boolean hasNext = jsonReader.hasNext();
            // str3 is reset on every pass, including the one that breaks, so the missing-field
            // list built after the loop starts empty.
            str3 = "";
            if (!hasNext) {
                break;
            }
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "parameterKey":
                    str2 = jsonReader.nextString();
                    if (str2 != null) {
                        continue;
                    }
                    NullPointerFailures.report("Null parameterKey");
                    return null;
                case "templateVersion":
                    l = jsonReader.nextLong();
                    continue;
                case "rolloutVariant": {
                    jsonReader.beginObject();
                    String str6 = null;
                    String str5 = null;
                    // Inside rolloutVariant, only variantId and rolloutId are read and other names
                    // are skipped. The nested object is closed before the outer loop continues.
                    while (jsonReader.hasNext()) {
                        String nextName2 = jsonReader.nextName();
                        if (!nextName2.equals("variantId")) {
                            if (!nextName2.equals("rolloutId")) {
                                jsonReader.skipValue();
                                continue;
                            }
                            str6 = jsonReader.nextString();
                            if (str6 != null) {
                                continue;
                            }
                            NullPointerFailures.report("Null rolloutId");
                            return null;
                        }
                        str5 = jsonReader.nextString();
                        if (str5 == null) {
                            NullPointerFailures.report("Null variantId");
                            return null;
                        }
                    }
                    jsonReader.endObject();
                    // Example: a nested object with only variantId leaves " rolloutId" and reports
                    // "Missing required properties: rolloutId".
                    if (str6 == null) {
                        str3 = " rolloutId";
                    }
                    if (str5 == null) {
                        str3 = str3.concat(" variantId");
                    }
                    if (str3.isEmpty()) {
                        rolloutVariant = new RolloutVariantData(str6, str5);
                        continue;
                    }
                    StateErrorReporter.report("Missing required properties:".concat(str3));
                    return null;
                }
                case "parameterValue":
                    str4 = jsonReader.nextString();
                    if (str4 != null) {
                        continue;
                    }
                    NullPointerFailures.report("Null parameterValue");
                    return null;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // The order of these checks fixes the message order. With no rolloutVariant and no
        // templateVersion, the message is "Missing required properties: rolloutVariant
        // templateVersion".
        if (rolloutVariant == null) {
            str3 = " rolloutVariant";
        }
        if (str2 == null) {
            str3 = str3.concat(" parameterKey");
        }
        if (str4 == null) {
            str3 = str3.concat(" parameterValue");
        }
        if (l == null) {
            str3 = str3.concat(" templateVersion");
        }
        if (str3.isEmpty()) {
            // The constructor arguments go variant, key, value, version, whatever order the names
            // had in the JSON.
            return new RolloutAssignmentData(rolloutVariant, str2, str4, l);
        }
        StateErrorReporter.report("Missing required properties:".concat(str3));
        return null;
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // The cast means any key other than an Ed25519PrivateKey fails with ClassCastException;
        // the secret access is passed straight through.
        return Ed25519ProtoSerialization.f((Ed25519PrivateKey) key, secretKeyAccess);
    }
}
