/*
 * Corner size provider that returns one fixed size whatever the bounds, with value equality based
 * on that size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ConstantCornerSize implements CornerSizeProvider {
    public final float size;

    public ConstantCornerSize(float size) {
        this.size = size;
    }

    /**
     * The bounds are ignored, so every rectangle gets the same size.
     */
    @Override
    public final float getCornerSize(RectF bounds) {
        return this.size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantCornerSize)) {
            return false;
        }
        // Uses primitive ==, so an instance holding a NaN size equals no other instance, even one
        // that also holds NaN.
        if (this.size == ((ConstantCornerSize) o).size) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
