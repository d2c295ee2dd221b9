/*
 * Encodes a drawable resource to a file by unwrapping its bitmap and handing it to a bitmap file
 * encoder. createFor always picks TRANSFORMED, whatever options it is given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class BitmapResourceEncoder implements ScopedFactory {
   public final BitmapStore bitmapPool;
   public final BitmapFileEncoder wrapped;

   public BitmapResourceEncoder(BitmapStore bitmapPool, BitmapFileEncoder wrapped) {
      this.bitmapPool = bitmapPool;
      this.wrapped = wrapped;
   }

   @Override
   public final EncodeMode createFor(OptionsHolder options) {
      return EncodeMode.TRANSFORMED;
   }

   @Override
   public final boolean encode(Object resource, File file, OptionsHolder options) {
      // Expects the handle to hold a BitmapDrawable; any other content fails this cast with
      // ClassCastException.
      Bitmap bitmap = ((BitmapDrawable) ((ResourceHandle) resource).get()).getBitmap();
      BitmapStore pool = this.bitmapPool;
      // The bitmap is paired with the store before delegation, so the wrapped encoder receives a
      // PooledBitmap rather than a raw Bitmap.
      PooledBitmap pooled = new PooledBitmap(pool, bitmap);
      return wrapped.encode(pooled, file, options);
   }
}
