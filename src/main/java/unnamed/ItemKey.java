/*
 * Holds an item's identity (id, sequence and kind), its title and subtitle, an expiry time, a
 * ButtonStyle payload and its width and height, all in final fields. Two keys with the same
 * identity are equal whatever their titles, payloads or sizes, and equals also requires the exact
 * same class.
 */
package unnamed;

import java.util.Objects;

/**
 * Equals/hashCode use only id, sequence and kind.
 */
public final class ItemKey implements SerializableMarker {
    public final String id;
    public final long sequence;
    public final int kind;

    public final String title;
    public final String subtitle;

    public final long expiresAt;

    public final ButtonStyle payload;

    public final int width;
    public final int height;

    public ItemKey(String id, long sequence, int kind,
                   String title, String subtitle,
                   long expiresAt, ButtonStyle payload,
                   int width, int height) {
        this.id = id;
        this.sequence = sequence;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.expiresAt = expiresAt;
        this.payload = payload;
        this.height = height;
        this.width = width;
    }

    // Keeps offsets in [-150, -1]; anything else becomes 0.
    public static int clampOffset(int offset) {
        return (offset < -150 || offset > -1) ? 0 : offset;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemKey other = (ItemKey) o;
        // The primitive fields are compared first. id is dereferenced, so this key's id must be
        // non-null.
        return sequence == other.sequence
                && kind == other.kind
                && id.equals(other.id);
    }

    @Override public final int hashCode() {
        // Uses the same three fields as equals, so equal keys share a hash. Objects.hash also
        // accepts a null id.
        return Objects.hash(id, sequence, kind);
    }
}
