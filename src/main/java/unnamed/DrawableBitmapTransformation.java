/*
 * A Glide transformation that applies a Bitmap transformation to a Drawable resource. It converts
 * the drawable to a bitmap, transforms that bitmap and wraps the result back as a Drawable.
 * Equality, hash and the disk cache key come only from the wrapped bitmap transformation, so two
 * instances that differ only in fallbackOnNull compare equal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    public final boolean fallbackOnNull;

    public DrawableBitmapTransformation(ResourceTransformation<Bitmap> resourceTransformation, boolean z) {
        this.bitmapTransformation = resourceTransformation;
        this.fallbackOnNull = z;
    }

    @Override // unnamed.ResourceTransformation
    public final Resource<Drawable> transform(Context context, Resource<Drawable> resource, int i, int i2) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        BitmapResource bitmapResource = DrawableBitmapConverter.convert(bitmapPool, drawable, i, i2);
        // If the drawable cannot be converted, the flag decides the outcome. False returns the
        // original resource untouched; true logs a warning and returns null.
        if (bitmapResource == null) {
            if (!fallbackOnNull) {
                return resource;
            }
            MessageFormatter.warn("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
        Resource<Bitmap> transform = bitmapTransformation.transform(context, bitmapResource, i, i2);
        // If the transformation hands back the same resource, nothing changed. The intermediate
        // bitmap resource is recycled and the original drawable resource is returned instead of a
        // new wrapper.
        if (transform.equals(bitmapResource)) {
            transform.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        // A changed bitmap is wrapped as a new Drawable resource using the context's Resources.
        return (Resource<Drawable>) (Resource) new DrawableResourceWrapper(resources, transform);
    }

    @Override // unnamed.ResourceTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override // unnamed.ResourceTransformation
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation drawableBitmapTransformation = (DrawableBitmapTransformation) obj;
            return bitmapTransformation.equals(drawableBitmapTransformation.bitmapTransformation);
        }
        return false;
    }

    @Override // unnamed.ResourceTransformation
    public final int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
