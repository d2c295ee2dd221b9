/*
 * Holds a mutable width and height that default to 1 by 1; toString prints them as, for example,
 * 2.0x3.5.
 */
package unnamed;

public final class FloatSize {
    public float width;
    public float height;
    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize() {
        this(1.0f, 1.0f);
    }
}
