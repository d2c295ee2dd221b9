/*
 * Stateless singleton that encodes a client info record as two named fields, the client type and
 * the Android client info, into the given encoder context.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoFieldEncoder implements ValueEncoder {
    public static final ClientInfoFieldEncoder INSTANCE = new ClientInfoFieldEncoder();
    public static final FieldKey CLIENT_TYPE_KEY = FieldKey.of("clientType");
    public static final FieldKey ANDROID_CLIENT_INFO_KEY = FieldKey.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfoRecord clientInfo = (ClientInfoRecord) obj;
        FieldEncoderContext fieldEncoderContext = (FieldEncoderContext) obj2;
        // Fields are written in this order; arguments of any other type fail the casts.
        fieldEncoderContext.add(CLIENT_TYPE_KEY, clientInfo.getClientType());
        fieldEncoderContext.add(ANDROID_CLIENT_INFO_KEY, clientInfo.getAndroidClientInfo());
    }
}
