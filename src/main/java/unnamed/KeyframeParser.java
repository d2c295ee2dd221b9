/*
 * Parses one animation keyframe from a token stream and supplies the easing curves it needs. parse
 * reads the start frame, start and end values through the given value reader, easing control
 * points, hold flag and path tangents, then picks an interpolator. interpolatorFor turns each pair
 * of control points into a PathInterpolator and reuses ones kept in a lock-guarded, weakly
 * referenced cache keyed by a hash of the points. Non-animated input skips the object form and
 * becomes a single-value keyframe.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;

public final class KeyframeParser {

    /**
     * Shared fallback used for hold keyframes and whenever easing control points are missing.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Keyframe keys; the switch cases in parse follow this order, so "t" is 0 and "ti" is 7.
     */
    public static final JsonTokenReader.Options KEYFRAME_NAMES = JsonTokenReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Axis keys inside a per-axis easing object: "x" selects 0 and "y" selects 1.
     */
    public static final JsonTokenReader.Options INTERPOLATOR_NAMES = JsonTokenReader.Options.of("x", "y");
    /**
     * Created lazily on first use and guarded by the KeyframeParser class lock; WeakReference
     * values let unused interpolators be collected, after which they are rebuilt on demand.
     */
    public static SparseObjectArray<WeakReference<Interpolator>> interpolatorCache;

    /**
     * Builds or reuses a cubic easing curve from an out control point and an in control point. The
     * arguments are clamped in place, so callers see the clamped coordinates afterwards.
     */
    public static Interpolator interpolatorFor(PointF pointF, PointF pointF2) {
        // x is limited to [-1, 1] and y to [-100, 100]; an out point of (1.5, 250) becomes (1,
        // 100) before it is hashed or used.
        pointF.x = MathHelper.clamp(pointF.x, -1.0f, 1.0f);
        pointF.y = MathHelper.clamp(pointF.y, -100.0f, 100.0f);
        pointF2.x = MathHelper.clamp(pointF2.x, -1.0f, 1.0f);
        float clampedY = MathHelper.clamp(pointF2.y, -100.0f, 100.0f);
        pointF2.y = clampedY;
        Matrix identity = TransformHelper.IDENTITY_MATRIX;
        // Cache key built from the four control point coordinates
        int hash;
        // Example: out (0.5, 0) and in (0.25, 1) give 527 * 0.5 = 263 after truncation, y is
        // skipped because it is zero, then 263 * 31 * 0.25 = 2038, then 2038 * 31 * 1 = 63178.
        // Zero coordinates leave the running value untouched, and each step truncates to int.
        if (pointF.x != 0.0f) {
            hash = (int) (527.0f * pointF.x);
        } else {
            hash = 17;
        }
        if (pointF.y != 0.0f) {
            hash = (int) (hash * 31 * pointF.y);
        }
        if (pointF2.x != 0.0f) {
            hash = (int) (hash * 31 * pointF2.x);
        }
        if (clampedY != 0.0f) {
            hash = (int) (hash * 31 * clampedY);
        }
        WeakReference<Interpolator> weakReference;
        Interpolator interpolator = null;
        // Only the map access is locked; the interpolator is built outside the lock, so two
        // threads may both build one for the same key and the later put replaces the earlier.
        synchronized (KeyframeParser.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new SparseObjectArray<>();
            }
            weakReference = interpolatorCache.get(hash);
        }
        if (weakReference != null) {
            interpolator = weakReference.get();
        }
        // A fresh curve is built both when the key was never stored and when its weak reference
        // has been cleared.
        if (weakReference == null || interpolator == null) {
            try {
                interpolator = new PathInterpolator(pointF.x, pointF.y, pointF2.x, pointF2.y);
            } catch (IllegalArgumentException e) {
                // For the loop-back message the curve is retried with out x capped at 1 and in x
                // floored at 0; any other rejection gives a plain linear interpolator.
                interpolator = "The Path cannot loop back on itself.".equals(e.getMessage()) ? new PathInterpolator(Math.min(pointF.x, 1.0f), pointF.y, Math.max(pointF2.x, 0.0f), pointF2.y) : new LinearInterpolator();
            }
            // An ArrayIndexOutOfBoundsException while storing is ignored: the interpolator is
            // still returned, just not cached.
            try {
                WeakReference<Interpolator> newReference = new WeakReference<>(interpolator);
                synchronized (KeyframeParser.class) {
                    interpolatorCache.put(hash, newReference);
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
        return interpolator;
    }

    /**
     * Reads one keyframe in a form chosen by the flags: animated with multiDimensional allows
     * separate x and y easing, animated alone allows one easing curve, and neither reads a bare
     * value with no frame data. The reader must sit on the keyframe object or value and ends just
     * past it.
     */
    public static <T> Keyframe<T> parse(JsonTokenReader reader, AnimationComposition composition, float scale, ValueReader2<T> valueReader2, boolean animated, boolean multiDimensional) throws IOException {
        JsonTokenReader.Options names = KEYFRAME_NAMES;
        Interpolator linear = LINEAR_INTERPOLATOR;
        if (animated && multiDimensional) {
            reader.beginObject();
            PointF inSecond = null;
            PointF pathStart = null;
            PointF pathEnd = null;
            boolean hold = false;
            PointF outPoint = null;
            PointF inPoint = null;
            PointF outFirst = null;
            T startValue = null;
            PointF outSecond = null;
            PointF inFirst = null;
            float startFrame = 0.0f;
            T endValue = null;
            // Keys may come in any order and unknown ones are skipped; absent ones keep their
            // defaults of null, 0 or false.
            while (reader.hasNext()) {
                switch (reader.selectName(names)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueReader2.read(reader, scale);
                        break;
                    case 2:
                        endValue = valueReader2.read(reader, scale);
                        break;
                    case 3:
                        // An "o" object carries per-axis control points; anything else is read as
                        // one point scaled by scale.
                        if (reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float xFirst = 0.0f;
                            float yFirst = 0.0f;
                            float xSecond = 0.0f;
                            float ySecond = 0.0f;
                            while (reader.hasNext()) {
                                int index = reader.selectName(INTERPOLATOR_NAMES);
                                if (index != 0) {
                                    if (index != 1) {
                                        reader.skipValue();
                                    } else if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        ySecond = (float) reader.nextDouble();
                                        yFirst = ySecond;
                                    } else {
                                        reader.beginArray();
                                        yFirst = (float) reader.nextDouble();
                                        if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                            ySecond = (float) reader.nextDouble();
                                        } else {
                                            ySecond = yFirst;
                                        }
                                        reader.endArray();
                                    }
                                } else if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                    xSecond = (float) reader.nextDouble();
                                    xFirst = xSecond;
                                } else {
                                    reader.beginArray();
                                    xFirst = (float) reader.nextDouble();
                                    if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        xSecond = (float) reader.nextDouble();
                                    } else {
                                        xSecond = xFirst;
                                    }
                                    reader.endArray();
                                }
                            }
                            // Example: {"x": [0.2, 0.4], "y": 0.8} yields outFirst (0.2, 0.8) for
                            // the x curve and outSecond (0.4, 0.8) for the y curve; an axis that
                            // never appears stays 0.
                            outFirst = new PointF(xFirst, yFirst);
                            outSecond = new PointF(xSecond, ySecond);
                            reader.endObject();
                        } else {
                            outPoint = JsonPoints.readPoint(reader, scale);
                        }
                        break;
                    case 4:
                        // The "i" key mirrors "o", filling the in points that pair with the out
                        // points.
                        if (reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float xFirst = 0.0f;
                            float yFirst = 0.0f;
                            float xSecond = 0.0f;
                            float ySecond = 0.0f;
                            while (reader.hasNext()) {
                                int index = reader.selectName(INTERPOLATOR_NAMES);
                                if (index != 0) {
                                    if (index != 1) {
                                        reader.skipValue();
                                    } else if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        ySecond = (float) reader.nextDouble();
                                        yFirst = ySecond;
                                    } else {
                                        reader.beginArray();
                                        yFirst = (float) reader.nextDouble();
                                        if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                            ySecond = (float) reader.nextDouble();
                                        } else {
                                            ySecond = yFirst;
                                        }
                                        reader.endArray();
                                    }
                                } else if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                    xSecond = (float) reader.nextDouble();
                                    xFirst = xSecond;
                                } else {
                                    reader.beginArray();
                                    xFirst = (float) reader.nextDouble();
                                    if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        xSecond = (float) reader.nextDouble();
                                    } else {
                                        xSecond = xFirst;
                                    }
                                    reader.endArray();
                                }
                            }
                            inFirst = new PointF(xFirst, yFirst);
                            inSecond = new PointF(xSecond, ySecond);
                            reader.endObject();
                            break;
                        }
                        inPoint = JsonPoints.readPoint(reader, scale);
                        break;
                    case 5:
                        // Only the integer 1 turns hold on; any other number leaves the keyframe
                        // eased.
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        pathStart = JsonPoints.readPoint(reader, scale);
                        break;
                    case 7:
                        pathEnd = JsonPoints.readPoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // Priority: hold first, then one out/in point pair, then a full set of four per-axis
            // points, else linear. Hold copies the start value into the end value so the value
            // stays constant across the span.
            if (hold) {
                endValue = startValue;
                interpolator = linear;
                xInterpolator = null;
                yInterpolator = null;
            } else if (outPoint != null && inPoint != null) {
                interpolator = interpolatorFor(outPoint, inPoint);
                xInterpolator = null;
                yInterpolator = null;
            } else if (outFirst != null && outSecond != null && inFirst != null && inSecond != null) {
                // The x curve pairs the first out and in points, the y curve the second ones, each
                // through the shared cache.
                xInterpolator = interpolatorFor(outFirst, inFirst);
                yInterpolator = interpolatorFor(outSecond, inSecond);
                interpolator = null;
            } else {
                interpolator = linear;
                xInterpolator = null;
                yInterpolator = null;
            }
            Keyframe<T> keyframe;
            // Only the split branch sets both axis interpolators, so every other case uses the
            // single-interpolator constructor.
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
            } else {
                keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            }
            // Path tangents from "to" and "ti" are attached after construction and stay null when
            // absent.
            keyframe.pathStart = pathStart;
            keyframe.pathEnd = pathEnd;
            return keyframe;
        } else if (animated) {
            reader.beginObject();
            PointF inPoint = null;
            T endValue = null;
            boolean hold = false;
            PointF outPoint = null;
            float startFrame = 0.0f;
            PointF pathStart = null;
            PointF pathEnd = null;
            T startValue = null;
            while (reader.hasNext()) {
                switch (reader.selectName(names)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueReader2.read(reader, scale);
                        break;
                    case 2:
                        endValue = valueReader2.read(reader, scale);
                        break;
                    case 3:
                        // In this form the easing points are read with a scale of 1.0, unlike
                        // values and path tangents, which use scale.
                        outPoint = JsonPoints.readPoint(reader, 1.0f);
                        break;
                    case 4:
                        inPoint = JsonPoints.readPoint(reader, 1.0f);
                        break;
                    case 5:
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        pathStart = JsonPoints.readPoint(reader, scale);
                        break;
                    case 7:
                        pathEnd = JsonPoints.readPoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            if (hold) {
                endValue = startValue;
                interpolator = linear;
            } else if (outPoint != null && inPoint != null) {
                interpolator = interpolatorFor(outPoint, inPoint);
            } else {
                interpolator = linear;
            }
            Keyframe<T> keyframe2 = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
            keyframe2.pathStart = pathStart;
            keyframe2.pathEnd = pathEnd;
            return keyframe2;
        } else {
            // A non-animated property is a bare value with no frame, easing or tangent keys, so
            // only the value is kept.
            T value = valueReader2.read(reader, scale);
            return new Keyframe<>(value);
        }
    }
}
