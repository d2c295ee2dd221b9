/*
 * Cache key that pairs another key with an int signature, so the same inner key under different
 * signatures gives different digests and does not compare equal.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestWithInt implements CacheKey {
    public final int signature;
    public final CacheKey key;

    public DigestWithInt(int i, CacheKey cacheKey) {
        this.signature = i;
        this.key = cacheKey;
    }

    @Override // unnamed.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The inner key's bytes come first, then the signature as 4 big-endian bytes (ByteBuffer's
        // default order); for example, 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.signature).array());
    }

    @Override // unnamed.CacheKey
    public final boolean equals(Object obj) {
        if (!(obj instanceof DigestWithInt)) {
            return false;
        }
        DigestWithInt digestWithInt = (DigestWithInt) obj;
        // Both parts must match, which keeps equals consistent with hashCode, since hashCode
        // combines the same two values.
        return this.signature == digestWithInt.signature && this.key.equals(digestWithInt.key);
    }

    @Override // unnamed.CacheKey
    public final int hashCode() {
        return HashCombiner.combine(this.signature, this.key);
    }
}
