/*
 * Glide transformation base that first validates the target size and resolves original-size
 * requests to the bitmap's own dimensions. It then hands the pixel work to transformBitmap, and
 * reuses the input resource when the subclass returns the same bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A {@link Transformation} for transforming {@link android.graphics.Bitmap}s.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {

  /**
   * Receives sizes already resolved, never Integer.MIN_VALUE; returning toTransform itself means
   * no new bitmap was made.
   */
  public abstract Bitmap transformBitmap(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

  @Override
  public final Resource<Bitmap> transform(
      Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
    if (!DimensionChecks.isValidSize(outWidth, outHeight)) {
      ArgumentErrors.report(
          TextConcat.join(
              outWidth,
              outHeight,
              "Cannot apply transformation on width: ",
              " or height: ",
              " less than or equal to zero and not Target.SIZE_ORIGINAL"));
      // Returns null after reporting, so callers must handle a missing result.
      return null;
    }

    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    Bitmap toTransform = resource.get();

    // Integer.MIN_VALUE asks for the bitmap's own size
    if (outWidth == Integer.MIN_VALUE) {
      // e.g. a 640x480 bitmap with outWidth MIN_VALUE and outHeight 200 is transformed at width
      // 640, height 200.
      outWidth = toTransform.getWidth();
    }
    if (outHeight == Integer.MIN_VALUE) {
      outHeight = toTransform.getHeight();
    }

    Bitmap transformed = transformBitmap(bitmapPool, toTransform, outWidth, outHeight);
    final Resource<Bitmap> result;
    // An equal bitmap means nothing changed, so the original resource is returned as is; otherwise
    // the new bitmap is wrapped using the pool.
    if (toTransform.equals(transformed)) {
      result = resource;
    } else {
      result = BitmapResourceFactory.obtain(bitmapPool, transformed);
    }

    return result;
  }
}
