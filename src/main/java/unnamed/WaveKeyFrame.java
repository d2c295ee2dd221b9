/*
 * Turns a list of wave keyframe points into a periodic signal. buildSpline sorts the points, fills
 * a Curve with their times, periods, offsets, weights and values, feeds the periods to a
 * WaveGenerator, rescales them and sums their areas, then fits a spline over the times. valueAt
 * integrates the interpolated period up to a position, applies the chosen wave shape and scales
 * and shifts it, so it needs an earlier buildSpline on a non-empty list.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class WaveKeyFrame {
    /**
     * Set by buildSpline and read by valueAt; an empty point list leaves it untouched.
     */
    public Curve curve;
    public ArrayList<WavePoint> points;
    public int count;
    public String name;
    /**
     * Optional text parsed by buildSpline: comma-separated numbers between the first '(' and the
     * next ')', such as "(0, 1, 0.5)"; only wave shape 7 reads the resulting curve.
     */
    public String customFunction;
    /**
     * Copied into the generator's shape, which valueAt switches on.
     */
    public int waveShape;

    /**
     * One keyframe: position is a percentage that becomes time position / 100, period sets the
     * oscillation rate there, and phase, weight and value become the curve's offsets, weights and
     * values.
     */
    public static final class WavePoint {
        public final float period;
        public final int position;
        public final float phase;
        public final float value;
        public final float weight;

        public WavePoint(float period, float phase, float weight, float value, int position) {
            this.position = position;
            this.value = value;
            this.phase = phase;
            this.period = period;
            this.weight = weight;
        }
    }

    public void applyAttributes(androidx.constraintlayout.widget.a constraintSet) {
    }

    public final void buildSpline() {
        ArrayList<WavePoint> points = this.points;
        int size = points.size();
        if (size == 0) {
            return;
        }
        // Sorts the shared list in place with IndexComparator, so later toString calls also see
        // the sorted order.
        Collections.sort(points, new IndexComparator());
        double[] splinePos = new double[size];
        double[][] splineData = new double[size][3];
        int waveShape = this.waveShape;
        String customFunction = this.customFunction;
        Curve curve = new Curve();
        WaveGenerator generator = new WaveGenerator(0);
        generator.periods = new float[0];
        generator.positions = new double[0];
        curve.fit = generator;
        generator.shape = waveShape;
        if (customFunction != null) {
            // comma separated values between parentheses, repeated on both sides to make the curve periodic
            final double[] data = new double[customFunction.length() / 2];
            int start = customFunction.indexOf('(') + 1;
            int off = customFunction.indexOf(',', start);
            int count = 0;
            while (off != -1) {
                final String str = customFunction.substring(start, off).trim();
                data[count] = Double.parseDouble(str);
                start = off + 1;
                off = customFunction.indexOf(',', start);
                count++;
            }
            final String str = customFunction.substring(start, customFunction.indexOf(')', start)).trim();
            data[count] = Double.parseDouble(str);
            double[] copyOf = Arrays.copyOf(data, count + 1);
            // Example "(0, 1, 0.5)": intervals 2, gap 0.5, seven samples; the middle copy sits at
            // times 0, 0.5 and 1, the upper at 1.5 and 2 with values raised by 1, and the lower at
            // -1 and -0.5. At least two values are needed for a finite gap.
            int totalLength = copyOf.length * 3 - 2;
            int intervals = copyOf.length - 1;
            double gap = 1.0/intervals;
            double[][] values = new double[totalLength][1];
            double[] times = new double[totalLength];
            for (int i = 0 ; i < copyOf.length ; i++)
            {
                double v = copyOf[i];
                values[i + intervals][0] = v;
                times[i + intervals] = i *gap;
                if (i > 0) {
                    values[i + (intervals*2)][0] = v + 1;
                    times[i + (intervals*2)] = (i *gap) + 1;
                    values[i - 1][0] = (v - 1) - gap;
                    times[i - 1] = (i * gap) + -1 - gap;
                }
            }
            generator.customCurve = new SplineCurve(times, values);
        }
        curve.values = new float[size];
        curve.times = new double[size];
        curve.periods = new float[size];
        curve.offsets = new float[size];
        curve.weights = new float[size];
        float[] floatArray = new float[size];
        this.curve = curve;
        int index = 0;
        for (WavePoint wp :points) {
            float period = wp.period;
            splinePos[index] = period * 0.01;
            splineData[index][0] = wp.value ;
            splineData[index][1] = wp.phase ;
            splineData[index][2] = wp.weight ;
            curve.times[index] = wp.position/100.0;
            curve.periods[index] = period;
            curve.offsets[index] = wp.phase ;
            curve.weights[index] = wp.weight ;
            curve.values[index] = wp.value ;
            index++;
        }
        Curve cv = this.curve;
        WaveGenerator fit = cv.fit;
        double[] times = cv.times;
        double[][] data = new double[times.length][3];
        final float[] values = cv.values;
        cv.outputs = new double[values.length + 2];
        double[] outputs = new double[values.length + 2];
        // When the first point lies after 0 or the last before 1, generator points at 0 and 1
        // repeat the nearest period, so periods span the 0 to 1 range valueAt searches.
        if (times[0] > 0.0) {
            fit.addPoint(0.0, cv.periods[0]);
        }
        final int last = times.length - 1;
        if (times[last] < 1.0) {
            fit.addPoint(1.0, cv.periods[last]);
        }
        for (int j = 0; j < data.length; ++j)
        {
            double[] row = data[j];
            row[0] = cv.offsets[j];
            row[1] = cv.weights[j];
            row[2] = values[j];
            fit.addPoint(times[j], cv.periods[j]);
        }
        // normalize the periods so that their integral over the positions equals their sum
        double periodSum = 0.0;
        int sumIndex = 0;
        while (true) {
            final float[] periods = (float[]) fit.periods;
            if (sumIndex >= periods.length) {
                break;
            }
            periodSum += periods[sumIndex];
            ++sumIndex;
        }
        double area = 0.0;
        int areaIndex = 1;
        while (true) {
            final float[] periods = (float[]) fit.periods;
            if (areaIndex >= periods.length) {
                break;
            }
            final double[] positions = (double[]) fit.positions;
            area += (periods[areaIndex - 1] + periods[areaIndex]) / 2.0f * (positions[areaIndex] - positions[areaIndex - 1]);
            ++areaIndex;
        }
        // Example: periods 1 and 3 at positions 0 and 1 give sum 4 and area 2, so both scale by 2
        // to 2 and 6, whose area is now 4.
        int scaleIndex = 0;
        while (true) {
            final float[] periods = (float[]) fit.periods;
            if (scaleIndex >= periods.length) {
                break;
            }
            periods[scaleIndex] *= (float) (periodSum / area);
            ++scaleIndex;
        }
        ((double[]) fit.areas)[0] = 0.0;
        // areas[j] is the running trapezoid integral of the scaled periods up to positions[j];
        // periods 2 and 6 one unit apart give areas 0 and 4.
        for (int j = 1; j < ((float[]) fit.periods).length; ++j)
        {
            final float[] periods = (float[]) fit.periods;
            final int previous = j - 1;
            final float average = (periods[previous] + periods[j]) * 0.5f;
            final double[] positions = (double[]) fit.positions;
            final double[] areas = (double[]) fit.areas;
            areas[j] = (positions[j] - positions[previous]) * average + areas[previous];
        }
        // A spline needs at least two times; with one point splineFn is null and valueAt reads
        // that point's offset, weight and value directly.
        if (times.length > 1) {
            cv.splineFn = Spline.create(0, times, data);
        }
        else {
            cv.splineFn = null;
        }
        Spline.create(0, splinePos, splineData);
    }

    /**
     * Integrates the interpolated period up to the position, fixed at 0 at or below 0 and at 1 at
     * or above 1. Offset, weight and value come from the spline at the raw position, through the
     * shared outputs array.
     */
    public final float valueAt(float position) {
        Curve curve = this.curve;
        Spline splineFn = curve.splineFn;
        double[] outputs = curve.outputs;
        if (splineFn != null) {
            splineFn.getValues(position, outputs);
        }
        else {
            outputs[0] = curve.offsets[0];
            outputs[1] = curve.weights[0];
            outputs[2] = curve.values[0];
        }
        final double offset = curve.outputs[0];
        final double phase = curve.outputs[1];
        final WaveGenerator fit = curve.fit;
        double time = position;
        double progress = 0.0;
        if (!(time <= 0.0)) {
            if (time >= 1.0) {
                progress = 1.0;
            }
            else {
                // When time is not an exact position, binarySearch returns -(insertion point) - 1;
                // with positions 0, 0.5 and 1, time 0.3 returns -2, so found is 1.
                int found = Arrays.binarySearch((double[]) fit.positions, time);
                if (found < 0) {
                    found = -found - 1;
                }
                final float[] periods = (float[]) fit.periods;
                final float period = periods[found];
                final int previous = found - 1;
                final float previousPeriod = periods[previous];
                final double[] positions = (double[]) fit.positions;
                final double pos = positions[found];
                final double previousPos = positions[previous];
                // Example with scaled periods 2 and 6 at 0 and 1: time 0.5 gives slope 4 and
                // progress 0.25 × 4 / 2 + 0.5 × 2 + 0 = 1.5.
                final double slope = (period - previousPeriod) / (pos - previousPos);
                // integral of the linearly interpolated period up to the given time
                progress = (time * time - previousPos * previousPos) * slope / 2.0
                        + ((time - previousPos) * (previousPeriod - slope * previousPos) + ((double[]) fit.areas)[previous]);
            }
        }
        final double angle = progress + phase;
        double wave;
        // Shapes by angle: 1 square, 2 triangle reaching 1 at a quarter cycle, 3 rising and 4
        // falling sawtooth, 5 cosine, 6 a bump peaking at quarter and three-quarter cycles, 7
        // custom curve, others sine.
        switch (fit.shape) {
            case 1:
                wave = Math.signum(0.5 - angle % 1.0);
                break;
            case 2:
                wave = 1.0 - Math.abs((angle * 4.0 + 1.0) % 4.0 - 2.0);
                break;
            case 3:
                wave = (angle * 2.0 + 1.0) % 2.0 - 1.0;
                break;
            case 4:
                wave = 1.0 - (angle * 2.0 + 1.0) % 2.0;
                break;
            case 5:
                wave = Math.cos((phase + angle) * 6.283185307179586);
                break;
            case 6:
                {
                    final double triangle = 1.0 - Math.abs(angle * 4.0 % 4.0 - 2.0);
                    wave = 1.0 - triangle * triangle;
                    break;
                }
            case 7:
                // Java's % keeps the sign, so negative angles give fractions between -1 and 0,
                // inside the custom curve's lower copy.
                wave = ((SplineCurve) fit.customCurve).evaluate(angle % 1.0);
                break;
            default:
                wave = Math.sin(6.283185307179586 * angle);
                break;
        }
        // A sine at angle 0.25 with value 2 and offset 1 gives 1 × 2 + 1 = 3.
        return (float) (wave * curve.outputs[2] + offset);
    }

    @Override
    public final String toString() {
        String s = this.name;
        final DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (final WavePoint wavePoint : this.points) {
            s = StringBuilderFactory.start(s, "[")
                    .append(wavePoint.position)
                    .append(" , ")
                    .append(decimalFormat.format(wavePoint.value))
                    .append("] ")
                    .toString();
        }
        return s;
    }

    public static final class Curve {
        public WaveGenerator fit;
        public float[] offsets;
        public double[] outputs;
        public float[] periods;
        public Spline splineFn;
        public double[] times;
        public float[] values;
        public float[] weights;
    }
}
