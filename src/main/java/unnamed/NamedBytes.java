package unnamed;

import java.util.Arrays;

/**
 * Pairs a name with a byte array and compares instances by the array's contents rather than its
 * identity.
 */
public final class NamedBytes {
    public final String name;
    public final byte[] data;

    public NamedBytes(String name2, byte[] data2) {
        this.name = name2;
        this.data = data2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Class cls = null;
        if (object != null) {
            cls = object.getClass();
        }
        if (!NamedBytes.class.equals(cls)) {
            return false;
        }
        NamedBytes other = (NamedBytes) object;
        if (!this.name.equals(other.name)) {
            return false;
        }
        // Equal requires the exact same class, an equal name and equal bytes. Two instances
        // holding a and separate {1, 2} arrays are equal. The hash follows the same rule, and a
        // null name throws.
        return Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + Arrays.hashCode(this.data);
    }
}
