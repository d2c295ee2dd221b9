/*
 * Holds keyframed cycle points, each with a frame time and three floats, and turns them into a
 * fitted curve. Callers add points with addPoint, then call buildSpline. buildSpline sorts the
 * points by time, keeps one row per distinct time, scales times into curve keys and creates the
 * CurveFitter stored in spline. waveValue maps a phase to one of several periodic shapes chosen by
 * waveType.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;

public abstract class CycleCurve {
    public CurveFitter spline;
    /**
     * Number of points added so far; also the next free slot in times and values.
     */
    public int count;
    public float[] positions;
    public String type;
    public int[] times;
    public long duration;
    /**
     * One row of three floats per point, in the same order as times; buildSpline reorders both
     * arrays together.
     */
    public float[][] values;
    public boolean relative;
    /**
     * Picks the waveValue shape; addPoint only ever raises it.
     */
    public int waveType;
    public float phase;

    /**
     * The input is in cycles, so 1.0 is one full period (the factor is 2π). Example for type 6 at
     * f = 0.25: 4f % 4 = 1, f2 = 1 − |1 − 2| = 0, result 1; at f = 0 or 0.5 the result is 0.
     */
    public final float waveValue(float f) {
        switch (this.waveType) {
            case 1:
                // Square wave: the sign of the sine, giving +1, −1, or 0 at its zero crossings.
                return (float) Math.signum(Math.sin(f * 6.2831855f));
            case 2:
                return 1.0f - Math.abs(f);
            case 3:
                // Sawtooth rising from −1 to 1 each cycle; f = 0.25 gives (1.5 % 2) − 1 = 0.5.
                return (((f * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                // The same sawtooth reversed, falling from 1 to −1.
                return 1.0f - (((f * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(f * 6.2831855f);
            case 6:
                float f2 = 1.0f - Math.abs(((f * 4.0f) % 4.0f) - 2.0f);
                return 1.0f - (f2 * f2);
            default:
                return (float) Math.sin(f * 6.2831855f);
        }
    }

    /**
     * Writes into the slot at count without checking the size, so times and values must already
     * have room for one more point.
     */
    public void addPoint(float position, float value_a, float value_b, int frame, int wave) {
        int[] times = this.times;
        int index = this.count;
        times[index] = frame;
        float[] point = this.values[index];
        point[0] = position;
        point[1] = value_a;
        point[2] = value_b;
        // With mixed wave types, the largest number seen wins.
        this.waveType = Math.max(this.waveType, wave);
        this.count++;
    }

    public void buildSpline(int size) {
        float[][] values = this.values;
        int[] times = this.times;
        int length = this.count;
        if (length == 0) {
            // With no points the method only logs, and spline keeps whatever it held before.
            System.err.println("Error no points added to " + this.type);
            return;
        }
        // iterative quicksort of times (and values alongside) using a stack of index ranges
        int[] stack = new int[times.length + 10];
        // The stack holds (high, low) pairs. It starts with the whole range 0 to count − 1.
        stack[0] = length - 1;
        stack[1] = 0;
        int sp = 2;
        while (sp > 0) {
            int top = sp - 1;
            sp = top - 1;
            int low = stack[top];
            int high = stack[sp];
            // Ranges of zero or one element are dropped without work.
            if (low < high) {
                int pivot = times[high];
                int store = low;
                for (int j = low; j < high; j++) {
                    // Lomuto partition around the last time: entries less than or equal to the
                    // pivot move left. Each swap moves the matching values row too.
                    if (times[j] <= pivot) {
                        int swapTime = times[store];
                        times[store] = times[j];
                        times[j] = swapTime;
                        float[] swapRow = values[store];
                        values[store] = values[j];
                        values[j] = swapRow;
                        store++;
                    }
                }
                int pivotTime = times[store];
                times[store] = times[high];
                times[high] = pivotTime;
                float[] pivotRow = values[store];
                values[store] = values[high];
                values[high] = pivotRow;
                // Pushes the left part (low to store − 1) and the right part (store + 1 to high),
                // each as a (high, low) pair.
                stack[sp] = store - 1;
                stack[top] = low;
                int next = top + 1;
                stack[next] = high;
                stack[next + 1] = store + 1;
                sp = next + 2;
            }
        }
        // After sorting, equal times sit next to each other, so counting changes between
        // neighbours gives the number of distinct times. For times 10, 10, 30 this is 2.
        int uniqueCount = 1;
        for (int k = 1; k < this.count; k++) {
            if (times[k] != times[k - 1]) {
                uniqueCount++;
            }
        }
        if (uniqueCount == 0) {
            uniqueCount = 1;
        }
        double[] keys = new double[uniqueCount];
        int[] dims = new int[2];
        dims[1] = 3;
        dims[0] = uniqueCount;
        double[][] points = (double[][]) Array.newInstance(double.class, dims);
        int index = 0;
        for (int k = 0; k < this.count; k++) {
            // Keeps only the first row of each run of equal times. Quicksort is not stable, so
            // which of the duplicate rows is kept does not follow insertion order.
            if (k <= 0 || times[k] != times[k - 1]) {
                // Frames are scaled by 0.01 to make curve keys, so frame 50 becomes key 0.5.
                keys[index] = times[k] * 0.01d;
                double[] point = points[index];
                float[] value = values[k];
                point[0] = value[0];
                point[1] = value[1];
                point[2] = value[2];
                index++;
            }
        }
        // size is passed through to CurveFitter.create along with the distinct keys and their
        // 3-value rows.
        this.spline = CurveFitter.create(size, keys, points);
    }

    @Override
    public final String toString() {
        String str = this.type;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        // Builds the type followed by "[time , a , b , c] " for each point, with values formatted
        // to at most two decimals.
        for (int i = 0; i < this.count; i = i + 1) {
            float[] row = this.values[i];
            str = str + "[" + this.times[i] + " , " + decimalFormat.format(row[0]) + " , "
                    + decimalFormat.format(row[1]) + " , " + decimalFormat.format(row[2]) + "] ";
        }
        return str;
    }
}
