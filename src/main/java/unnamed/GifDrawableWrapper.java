/*
 * Wraps a Drawable2 animation as a cacheable resource. getSize estimates its memory from the frame
 * loader's frame size and the decoder's buffers, and recycle stops the animation, returns bitmaps
 * and arrays to their pools and clears pending frame loads. initialize reads firstFrame, which
 * recycle sets to null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GifDrawableWrapper extends DrawableResource<Drawable2> {
   public GifDrawableWrapper(Drawable drawable) {
      super(drawable);
   }

   @Override
   public final Class<Drawable2> getResourceClass() {
      return Drawable2.class;
   }

   @Override
   public final int getSize() {
      FrameLoader frameLoader = this.drawable.state.frameLoader;
      StandardFrameDecoder decoder = frameLoader.decoder;
      // Raw data counts up to its limit plus the work buffer, and scratch pixels count four bytes
      // each; e.g. raw limit 1000, work buffer 4096, 100 scratch pixels and frameSize 40000 give
      // 400 + 5096 + 40000 = 45496.
      int decoderSize = decoder.rawData.limit() + decoder.workBuffer.length;
      return decoder.scratchPixels.length * 4 + decoderSize + frameLoader.frameSize;
   }

   @Override
   public final void recycle() {
      Drawable2 gifDrawable = this.drawable;
      // The drawable is stopped and flagged recycled before its frame loader is torn down.
      gifDrawable.stop();
      gifDrawable.isRecycled = true;
      FrameLoader frameLoader = gifDrawable.state.frameLoader;
      RequestManager requestManager = frameLoader.requestManager;
      frameLoader.callbacks.clear();
      Bitmap firstFrame = frameLoader.firstFrame;
      if(firstFrame != null) {
         // The first frame goes back to the bitmap pool and the field is nulled, so a second
         // recycle does not put the same bitmap twice.
         frameLoader.bitmapPool.put(firstFrame);
         frameLoader.firstFrame = null;
      }

      frameLoader.isRunning = false;
      // Current, next and pending targets are each cleared through the request manager and nulled;
      // any of them may already be null when no load is in flight.
      FrameLoader.DelayTarget current = frameLoader.current;
      if(current != null) {
         requestManager.clear(current);
         frameLoader.current = null;
      }

      FrameLoader.DelayTarget next = frameLoader.next;
      if(next != null) {
         requestManager.clear(next);
         frameLoader.next = null;
      }

      FrameLoader.DelayTarget pending = frameLoader.pendingTarget;
      if(pending != null) {
         requestManager.clear(pending);
         frameLoader.pendingTarget = null;
      }

      // Return the decoder's buffers to their pools
      StandardFrameDecoder decoder = frameLoader.decoder;
      FrameDecoder.BitmapSource bitmapSource = decoder.bitmapProvider;
      decoder.currentFrame = null;
      byte[] workBuffer = decoder.workBuffer;
      if(workBuffer != null) {
         // The bitmap source is cast to PooledBitmapSource, and arrays are handed back only when
         // it has an array pool; otherwise they are not returned anywhere.
         ArrayBufferPool arrayPool = ((PooledBitmapSource)bitmapSource).arrayPool;
         if(arrayPool != null) {
            arrayPool.put(workBuffer);
         }
      }

      int[] scratchPixels = decoder.scratchPixels;
      if(scratchPixels != null) {
         ArrayBufferPool arrayPool = ((PooledBitmapSource)bitmapSource).arrayPool;
         if(arrayPool != null) {
            arrayPool.put(scratchPixels);
         }
      }

      Bitmap previousImage = decoder.previousImage;
      if(previousImage != null) {
         ((PooledBitmapSource)bitmapSource).bitmapPool.put(previousImage);
      }

      decoder.previousImage = null;
      decoder.rawData = null;
      decoder.frameHeader = null;
      byte[] mainPixels = decoder.mainPixels;
      if(mainPixels != null) {
         ArrayBufferPool arrayPool = ((PooledBitmapSource)bitmapSource).arrayPool;
         if(arrayPool != null) {
            arrayPool.put(mainPixels);
         }
      }

      // The loader is marked cleared only after every frame, target and buffer above has been
      // released.
      frameLoader.isCleared = true;
   }

   @Override
   public final void initialize() {
      // Calls prepareToDraw on the first frame so it is ready before the first draw.
      this.drawable.state.frameLoader.firstFrame.prepareToDraw();
   }
}
