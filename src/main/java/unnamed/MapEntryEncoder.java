package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes a Map.Entry through a FieldEncoderContext, writing the key under keyDescriptor first and
 * then the value under valueDescriptor.
 */
public final class MapEntryEncoder implements k5c {
    @Override // unnamed.k5c
    public final void a(Object p1, Object p2) throws IOException {
        Map.Entry entry = (Map.Entry) p1; FieldEncoderContext objectEncoderContext = (FieldEncoderContext) p2;
        objectEncoderContext.a(ProtobufDataEncoder.keyDescriptor, entry.getKey());
        objectEncoderContext.a(ProtobufDataEncoder.valueDescriptor, entry.getValue());
    }
}
