/*
 * Holds parallel arrays of integer positions and float values, filled either from two lists or
 * from two or three positions with evenly spread values.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A utility class to hold gradient stops data.
 */
public final class InterpolationStops {

    public final int[] positions;
    public final float[] values;

    /**
     * The length comes from positions, so values needs at least as many entries; a null element
     * throws NullPointerException on unboxing.
     */
    public InterpolationStops(ArrayList positions, ArrayList values) {
        int length = positions.size();
        this.positions = new int[length];
        this.values = new float[length];
        for (int i = 0; i < length; i++) {
            this.positions[i] = (Integer) positions.get(i);
            this.values[i] = (Float) values.get(i);
        }
    }

    /**
     * Two stops map to the values 0 and 1.
     */
    public InterpolationStops(int position, int center) {
        positions = new int[2];
        positions[0] = position;
        positions[1] = center;

        values = new float[2];
        values[0] = 0;
        values[1] = 1;
    }

    /**
     * Three stops map to 0, 0.5 and 1, so the middle position gets the half-way value whatever its
     * actual spacing.
     */
    public InterpolationStops(int position, int center, int position2) {
        positions = new int[3];
        positions[0] = position;
        positions[1] = center;
        positions[2] = position2;

        values = new float[3];
        values[0] = 0F;
        values[1] = 0.5F;
        values[2] = 1F;
    }
}
