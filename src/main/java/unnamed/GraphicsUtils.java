/*
 * Static helpers for drawing. buildPath turns a PathSpec (start point, cubic segments, closed
 * flag) into an android Path, using the shared tmpPoint as its current position. The other members
 * are small numeric helpers and a KeyPath matcher that appends an extended path for an element
 * whose name matches.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public final class GraphicsUtils {
    /**
     * Shared mutable scratch point. buildPath overwrites it, so after a call it holds that path's
     * last end point.
     */
    public static final PointF tmpPoint = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Clamps f into [f2, f3], so clamp(5, 0, 3) gives 3. If f2 > f3, f2 is returned.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampColor(int input) {
        return Math.max(0, Math.min(255, input));
    }

    /**
     * Truncates both floats to int, then takes a modulo whose sign follows the divisor. For
     * floorMod(-7, 3): i3 is -2, the signs differ and -7 % 3 is not 0, so the quotient becomes -3
     * and the result is -7 - 3*(-3) = 2. A y that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int i = (int) x;
        int i2 = (int) y;
        int i3 = i / i2;
        return i - (i2 * ((((i ^ i2) >= 0) || i % i2 == 0) ? i3 : i3 - 1));
    }

    public static void buildPath(PathSpec path, Path result) {
        result.reset();
        PointF pointF = path.start;
        result.moveTo(pointF.x, pointF.y);
        // Starts the tracked current point at the path start, so the first segment's control1 is
        // compared with where that curve begins.
        PointF pointF2 = tmpPoint;
        pointF2.set(pointF.x, pointF.y);
        for (int i = 0; i < path.segments.size(); i++) {
            CubicSegment cubicSegment = (CubicSegment) path.segments.get(i);
            PointF pointF3 = cubicSegment.control1;
            PointF pointF4 = cubicSegment.control2;
            PointF pointF5 = cubicSegment.end;
            // Degenerate curves whose controls sit on the endpoints are drawn as lines
            if (pointF3.equals(pointF2) && pointF4.equals(pointF5)) {
                result.lineTo(pointF5.x, pointF5.y);
            } else {
                result.cubicTo(pointF3.x, pointF3.y, pointF4.x, pointF4.y, pointF5.x, pointF5.y);
            }
            // Moves the current point to this segment's end, ready for the next segment's line
            // test.
            pointF2.set(pointF5.x, pointF5.y);
        }
        if (path.closed) {
            result.close();
        }
    }

    public static float lerp(float f, float f2, float f3) {
        return InterpolationUtils.interpolate(f2, f, f3, f);
    }

    /**
     * Runs only when keyPath matches the element name at keyPathDepth. It then builds a KeyPath
     * from parent with the name added, wraps it in another KeyPath carrying the element, and
     * appends that to accumulator.
     */
    public static void addMatchingChildren(KeyPath keyPath, int keyPathDepth, ArrayList<KeyPath> accumulator, KeyPath parent, KeyElement keyElement) {
        if (keyPath.matches(keyPathDepth, keyElement.getName())) {
            String strGetName = keyElement.getName();
            KeyPath keyPath2 = new KeyPath(parent);
            keyPath2.keys.add(strGetName);
            KeyPath keyPath3 = new KeyPath(keyPath2);
            keyPath3.element = keyElement;
            accumulator.add(keyPath3);
        }
    }
}
