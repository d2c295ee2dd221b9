/*
 * Graphics helpers for display density, bitmap scaling, quiet closing and trimming a Path to part
 * of its length. Trimming takes a PathMeasure and two scratch Paths from ThreadLocals, so calls on
 * different threads do not share them and repeated calls on one thread reuse the same objects.
 * scratchMatrix, by contrast, is a single static instance that all threads share.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    public static final ThreadLocal pathMeasures = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public final PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal segmentPaths = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal tempPaths = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> floatBuffers = new ThreadLocal<float[]>() {
        @Override // java.lang.ThreadLocal
        public final float[] initialValue() {
            return new float[4];
        }
    };
    public static final Matrix scratchMatrix = new Matrix();
    /**
     * sqrt(2) / 2, about 0.7071.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);

    public static float displayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Returns the same bitmap when it already has the target size; otherwise the source is
     * recycled, so a caller must not use the passed bitmap after a resize.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
        bitmap.recycle();
        return createScaledBitmap;
    }

    /**
     * RuntimeExceptions still propagate; only checked exceptions from close, such as IOException,
     * are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    // Cuts the path down to the part between the start and end fractions, shifted by the offset fraction.
    public static void trimPath(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasures.get();
        Path path2 = (Path) segmentPaths.get();
        Path path3 = (Path) tempPaths.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves the path unchanged.
        if (f == 1.0f && f2 == 0.0f) {
            return;
        }
        // Also left unchanged: a path shorter than 1 unit, or a window from start to end that is
        // within 0.01 of the whole length.
        if (length < 1.0f || Math.abs((f2 - f) - 1.0f) < 0.01d) {
            return;
        }
        // Fractions become distances along the path, and start and end are ordered so a reversed
        // pair trims the same span; for example length 100, start 0.2, end 0.6 and offset 0.5 give
        // 70 and 110.
        float f4 = f * length;
        float f5 = f2 * length;
        float min = Math.min(f4, f5);
        float max = Math.max(f4, f5);
        float f6 = f3 * length;
        float f7 = min + f6;
        float f8 = max + f6;
        // Only when both ends are past the length are both wrapped by floorMod; a single
        // overshooting end is handled by the second getSegment below.
        if (f7 >= length && f8 >= length) {
            f7 = GraphicsUtils.floorMod(f7, length);
            f8 = GraphicsUtils.floorMod(f8, length);
        }
        if (f7 < 0.0f) {
            f7 = GraphicsUtils.floorMod(f7, length);
        }
        if (f8 < 0.0f) {
            f8 = GraphicsUtils.floorMod(f8, length);
        }
        // Equal ends after wrapping mean an empty span, so the path is cleared rather than left
        // whole.
        if (f7 == f8) {
            path.reset();
            return;
        }
        // A start after the end means the span crosses the path's origin; moving the start below
        // zero lets the steps below draw it as two pieces.
        if (f7 >= f8) {
            f7 -= length;
        }
        path2.reset();
        // getSegment clamps distances to 0 and the length, so this call draws only the in-range
        // part, and the branches below add the wrapped remainder.
        pathMeasure.getSegment(f7, f8, path2, true);
        // With 70 and 110 on length 100, the first call draws 70 to 100 and this adds 0 to 10 (110
        // % 100).
        if (f8 > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, f8 % length, path3, true);
            path2.addPath(path3);
        } else if (f7 < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(f7 + length, length, path3, true);
            path2.addPath(path3);
        }
        // Copies the scratch result into the caller's path, which is the method's only output.
        path.set(path2);
    }
}
