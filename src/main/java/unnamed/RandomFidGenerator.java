/*
 * Builds a random 22-character Base64 identifier from a fresh UUID, forcing fixed high bits into
 * the first byte.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomFidGenerator {
    public static final byte randomBits;
    public static final byte versionBits;

    static {
        versionBits = Byte.parseByte("01110000", 2);
        randomBits = Byte.parseByte("00001111", 2);
    }

    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] byteArray = wrap.array();
        byte b = byteArray[0];
        // The original first byte is kept in the spare 17th slot before masking.
        byteArray[16] = b;
        byte b2 = (byte) (b & randomBits);
        byteArray[0] = b2;
        // Keeps the low four bits and sets the next three: 0xFF becomes 0x0F, then 0x7F.
        byteArray[0] = (byte) (b2 | versionBits);
        return new String(Base64.encode(byteArray, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
