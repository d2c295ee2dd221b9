/*
 * Holds parallel arrays of fraction stops and colours, which must have equal length. It resamples
 * them at new positions by blending neighbouring colours through SrgbColorBlender. Equality and
 * hashing compare array contents, not identity.
 */
package unnamed;

import java.util.Arrays;

public final class ColorKeyframes {
    public final float[] fractions;
    public final int[] colors;

    public ColorKeyframes(float[] fractions, int[] colors) {
        this.fractions = fractions;
        this.colors = colors;
    }

    public final void copyFrom(ColorKeyframes colorKeyframes) {
        // The copy is element-wise and bounded by the source's colour count, so this instance's
        // arrays must be at least that long; nothing is resized.
        for (int i = 0; i < colorKeyframes.colors.length; i++) {
            this.fractions[i] = colorKeyframes.fractions[i];
            this.colors[i] = colorKeyframes.colors[i];
        }
    }

    // Samples the colors at the given positions, blending between neighbouring keyframes
    public final ColorKeyframes interpolate(float[] positions) {
        int[] interpolated = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            float f = positions[i];
            // binarySearch needs fractions sorted ascending. An exact hit takes that stop's colour
            // unchanged.
            int binarySearch = Arrays.binarySearch(this.fractions, f);
            if (binarySearch >= 0) {
                interpolated[i] = this.colors[binarySearch];
            } else {
                // A miss returns -(insertion point) - 1, so adding 1 and negating recovers the
                // insertion point. For example, fractions [0, 0.5, 1] and f = 0.25 give -2, so the
                // insertion point is 1.
                int shifted = binarySearch + 1;
                int insertionPoint = -shifted;
                // Positions before the first stop clamp to the first colour.
                if (insertionPoint == 0) {
                    interpolated[i] = this.colors[0];
                } else {
                    int lower = insertionPoint - 1;
                    float[] fractions = this.fractions;
                    // Positions past the last stop clamp to the last colour.
                    if (insertionPoint == this.colors.length) {
                        interpolated[i] = this.colors[this.colors.length - 1];
                    } else {
                        float f2 = fractions[lower];
                        float f3 = fractions[insertionPoint];
                        int[] colors = this.colors;
                        // The weight is the position's share of the gap between the two stops. For
                        // example, f = 0.25 between 0 and 0.5 gives 0.5.
                        interpolated[i] = SrgbColorBlender.blendColors(colors[lower], colors[insertionPoint], (f - f2) / (f3 - f2));
                    }
                }
            }
        }
        // The positions array itself becomes the new fractions array, so later writes to it show
        // through.
        return new ColorKeyframes(positions, interpolated);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ColorKeyframes.class == obj.getClass()) {
            ColorKeyframes colorKeyframes = (ColorKeyframes) obj;
            if (Arrays.equals(this.fractions, colorKeyframes.fractions) && Arrays.equals(this.colors, colorKeyframes.colors)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both array hashes, so two keyframe sets with equal contents hash alike,
        // matching equals.
        return Arrays.hashCode(this.colors) + (Arrays.hashCode(this.fractions) * 31);
    }
}
