/*
 * Fit-center bitmap transformation whose cache identity is a fixed key string. Every instance
 * digests the same bytes, equals any other instance and returns one constant hash code, so caches
 * treat all instances as one. The scaling itself is delegated to BitmapTransforms.transformBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    /**
     * These bytes are the cache key; changing them stops new cache keys from matching earlier
     * entries.
     */
    public static final byte[] keyBytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CharsetHolder.UTF_8);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        byte[] key = keyBytes;
        messageDigest.update(key);
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        return BitmapTransforms.transformBitmap(bitmapPool, bitmap, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
