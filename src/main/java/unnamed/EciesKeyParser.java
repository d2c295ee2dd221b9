/*
 * Tink key-parsing function that turns a proto key serialization into an ECIES key by delegating
 * to the library's ECIES proto serialization, plus a small helper for indexing from the end of a
 * list.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

import java.util.ArrayList;

public final class EciesKeyParser implements KeyParser.KeyParsingFunction {
    // Returns the element at the given position counted from the end of the list.
    public static Object fromEnd(int i, ArrayList list) {
        // Position 1 is the last element; for example, size 4 with i 1 reads index 3. An i of 0 or
        // larger than the size throws IndexOutOfBoundsException.
        return list.get(list.size() - i);
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // The cast assumes a ProtoKeySerialization; any other Serialization type throws
        // ClassCastException.
        return EciesProtoSerialization.b((ProtoKeySerialization) serialization, secretKeyAccess);
    }
}
