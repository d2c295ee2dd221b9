/*
 * String wrapper that lazily computes and caches its escaped UTF-8 bytes, raw UTF-8 bytes and
 * escaped chars, and copies them into caller buffers. Serialization writes only the string.
 * readResolve then rebuilds an instance through the constructor, because the final field cannot be
 * set during readObject.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString implements SerializableString, Serializable {

    public static final StringCodec2 f = StringCodec2.INSTANCE;

    /**
     * Cache for the escaped UTF-8 bytes, filled on first use by a() or e().
     */
    public byte[] b;
    /**
     * Cache for the unescaped UTF-8 bytes, filled on first use by b() or g().
     */
    public byte[] c;
    /**
     * Cache for the escaped chars, filled on first use by c() or d().
     */
    public char[] d;

    /**
     * Holds the string read during deserialization until readResolve builds the real instance from
     * it.
     */
    public transient String e;

    public final String a;

    public SerializedString(String v) {
        // A null value is rejected at once, so every instance has a non-null string.
        if (v == null) {
            CoroutineErrors.fail("Null String illegal for SerializedString");
            throw null;
        }
        a = v;
    }

    /**
     * The final field cannot be assigned here, so the text is parked in e for readResolve.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        e = in.readUTF();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeUTF(a);
    }

    @Override
    public int a(int offset, byte[] buffer) {
        byte[] encoded = b;
        if (encoded == null) {
            encoded = StringCodec2.encodeUtf8Escaped(a);
            b = encoded;
        }
        int len = encoded.length;
        // Returns -1 and writes nothing when the bytes do not fit. Example: offset 8 with 5 bytes
        // into a 12-byte buffer needs 13, so it fails. Otherwise it returns the count copied.
        if ((offset + len) > buffer.length) {
            return -1;
        }
        System.arraycopy(encoded, 0, buffer, offset, len);
        return len;
    }

    @Override
    public int b(int offset, byte[] buffer) {
        byte[] encoded = c;
        if (encoded == null) {
            encoded = StringCodec2.encodeUtf8(a);
            c = encoded;
        }
        int len = encoded.length;
        if ((offset + len) > buffer.length) {
            return -1;
        }
        System.arraycopy(encoded, 0, buffer, offset, len);
        return len;
    }

    @Override
    public int c(char[] buffer, int offset) {
        char[] encoded = d;
        if (encoded == null) {
            encoded = StringCodec2.escapeToChars(a);
            d = encoded;
        }
        int len = encoded.length;
        // The same fit check as for bytes, applied to the escaped chars.
        if (offset + len > buffer.length) {
            return -1;
        }
        System.arraycopy(encoded, 0, buffer, offset, len);
        return len;
    }

    @Override
    public char[] d() {
        char[] encoded = d;
        if (encoded == null) {
            encoded = StringCodec2.escapeToChars(a);
            d = encoded;
        }
        return encoded;
    }

    @Override
    public byte[] e() {
        byte[] encoded = b;
        if (encoded == null) {
            encoded = StringCodec2.encodeUtf8Escaped(a);
            b = encoded;
        }
        return encoded;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The exact-class check means subclasses and other SerializableString types never compare
        // equal.
        if (o == null || o.getClass() != SerializedString.class) {
            return false;
        }
        SerializedString other = (SerializedString) o;
        return a.equals(other.a);
    }

    @Override
    public int f(char[] buffer, int offset) {
        // Copies the raw chars with no escaping; -1 means the buffer is too short.
        String str = a;
        int len = str.length();
        if (offset + len > buffer.length) {
            return -1;
        }
        str.getChars(0, len, buffer, offset);
        return len;
    }

    @Override
    public byte[] g() {
        byte[] encoded = c;
        if (encoded == null) {
            encoded = StringCodec2.encodeUtf8(a);
            c = encoded;
        }
        return encoded;
    }

    @Override
    public final String getValue() {
        return a;
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    public Object readResolve() {
        return new SerializedString(e);
    }

    @Override
    public final String toString() {
        return a;
    }
}
