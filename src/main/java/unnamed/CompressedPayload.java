/*
 * Carries a byte array with an int of flags and a marker of whether the bytes are compressed; the
 * array is kept as passed, not copied.
 */
package unnamed;

public final class CompressedPayload {
    public final int flags;
    public final byte[] data;
    public final boolean compressed;

    public CompressedPayload(int flags, byte[] data, boolean compressed) {
        this.flags = flags;
        this.data = data;
        this.compressed = compressed;
    }
}
