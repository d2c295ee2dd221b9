/*
 * Holds one keyframe's motion values (time, x, y, rotation, elevation, path rotation) plus named
 * custom attributes, and orders keyframes by time. different() marks which of five value groups
 * changed between two keyframes in a shared flag array. getCustomData() copies a custom
 * attribute's values into a double array for interpolation.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.LinkedHashMap;

public final class MotionConstraint implements Comparable {
    public static final String[] attributeTable = new String[]{"position", "x", "y", "width", "height", "pathRotate"};
    public CurveBase curve;
    public float frame;
    public float time;
    public float x;
    public float y;
    public float rotation;
    public float elevation;
    public float pathRotate;
    public int position;
    public int mMode;
    public LinkedHashMap<String, ConstraintAttribute> mCustom;
    public double[] mInterpolateData;
    public double[] mInterpolateVelocity;

    public MotionConstraint() {
        // pathRotate starts as NaN and position and mMode as -1; both interpolation buffers get 18
        // entries.
        this.pathRotate = Float.NaN;
        this.position = -1;
        this.mMode = -1;
        this.mCustom = new LinkedHashMap<>();
        this.mInterpolateData = new double[18];
        this.mInterpolateVelocity = new double[18];
    }

    // Two NaN values count as equal; a NaN and a number count as different
    public static boolean diff(float f2, float f3) {
        // Two numbers differ only when they are more than 1e-6 apart, so 1.0 and 1.0000005 count
        // as equal.
        if (!Float.isNaN(f2) && !Float.isNaN(f3) ? Math.abs(f2 - f3) > 1.0E-6f : Float.isNaN(f2) != Float.isNaN(f3)) {
            return true;
        }
        return false;
    }

    /**
     * Flags are ORed in, so they build up over several calls: index 0 for time, 1 and 2 for x, y
     * or the caller's extra flag, 3 for rotation, 4 for elevation; blArray needs at least five
     * entries.
     */
    public final void different(MotionConstraint motionConstraint, boolean[] blArray, boolean bl) {
        boolean bl3 = MotionConstraint.diff(this.x, motionConstraint.x);
        boolean bl2 = MotionConstraint.diff(this.y, motionConstraint.y);
        blArray[0] = blArray[0] | MotionConstraint.diff(this.time, motionConstraint.time);
        boolean moved = bl | (bl3 | bl2);
        blArray[1] = blArray[1] | moved;
        blArray[2] = moved | blArray[2];
        blArray[3] = blArray[3] | MotionConstraint.diff(this.rotation, motionConstraint.rotation);
        blArray[4] = MotionConstraint.diff(this.elevation, motionConstraint.elevation) | blArray[4];
    }

    public final void getCustomData(String name, double[] dArray) {
        ConstraintAttribute attribute = this.mCustom.get(name);
        if (attribute != null) {
            // A single-valued attribute fills only dArray[0]; otherwise dArray must hold at least
            // as many entries as the attribute has values, and an unknown name leaves dArray
            // unchanged.
            if (attribute.numberOfInterpolatedValues() == 1) {
                dArray[0] = attribute.getValueToInterpolate();
                return;
            }
            int count = attribute.numberOfInterpolatedValues();
            float[] fArray = new float[count];
            attribute.getValuesToInterpolate(fArray);
            for (int i = 0; i < count; i++) {
                dArray[i] = fArray[i];
            }
        }
    }

    @Override
    public final int compareTo(Object object) {
        MotionConstraint motionConstraint = (MotionConstraint) object;
        return Float.compare(this.time, motionConstraint.time);
    }

    /**
     * Unlike the no-argument constructor, this one leaves pathRotate, position and mMode at 0 and
     * leaves mCustom and both buffers null.
     */
    public MotionConstraint(int i) {}
}
