/*
 * Works out how much Android's BitmapFactory should downscale an image while decoding it, and
 * defines the contract for handlers that load an ImageRequest. Callers first get options from
 * createBitmapOptions, which ask for bounds only. After that bounds pass, they give the measured
 * size to calculateInSampleSize. It picks the sample size and turns bounds-only off, so the next
 * decode returns pixels. Subclasses decide which requests they support and how to load them, and
 * return a LoadResult.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;

import okio.Source;

public abstract class BitmapRequestHandler {
    /**
     * A requested side of 0 means only the other side limits the scale. Example: a 4000x3000 image
     * asked for at 1000x1000 gives a width ratio of 4 and a height ratio of 3, and the smaller, 3,
     * is used so neither side drops below its request.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, ImageRequest request) {
        int sampleSize;
        if (height <= reqHeight && width <= reqWidth) {
            sampleSize = 1;
        } else if (reqHeight == 0) {
            sampleSize = (int)Math.floor((float)width / reqWidth);
        } else if (reqWidth != 0) {
            int heightRatio = (int)Math.floor((float)height / reqHeight);
            int widthRatio = (int)Math.floor((float)width / reqWidth);
            request.getClass();
            sampleSize = Math.min(heightRatio, widthRatio);
        } else {
            sampleSize = (int)Math.floor((float)height / reqHeight);
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    /**
     * Returns null when the request has no target size, so no measuring pass is needed; otherwise
     * the options decode bounds only.
     */
    public static BitmapFactory.Options createBitmapOptions(ImageRequest request) {
        boolean justBounds = request.hasTargetSize();
        if (!justBounds) {
            return null;
        }
        BitmapFactory.Options result = new BitmapFactory.Options();
        result.inJustDecodeBounds = justBounds;
        result.inInputShareable = false;
        result.inPurgeable = false;
        return result;
    }

    /**
     * These defaults mean no retries; subclasses may override them.
     */
    public int getRetryCount() {
        return 0;
    }

    public boolean shouldRetry(NetworkInfo info) {
        return false;
    }

    public abstract boolean supports(ImageRequest request);

    public abstract LoadResult load(ImageRequest request, int networkPolicy) throws IOException;

    public static final class LoadResult {
        public final Bitmap bitmap;
        public final Source source;
        public final int loadedFrom;
        public final int exifRotation;

        /**
         * A loadedFrom of 0 counts as missing and is passed to NullPointerFailures.report.
         */
        public LoadResult(Bitmap bitmap, Source source, int loadedFrom, int exifRotation) {
            // exactly one of bitmap and source must be present
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            if (loadedFrom == 0) {
                NullPointerFailures.report("loadedFrom == null");
            }
            this.loadedFrom = loadedFrom;
            this.exifRotation = exifRotation;
        }

        public LoadResult(Source source, int loadedFrom) {
            this(null, checkSource(source), loadedFrom, 0);
        }

        /**
         * Throwing null raises a NullPointerException after the report.
         */
        private static Source checkSource(Source source) {
            if (source == null) {
                NullPointerFailures.report("source == null");
                throw null;
            }
            return source;
        }
    }
}
