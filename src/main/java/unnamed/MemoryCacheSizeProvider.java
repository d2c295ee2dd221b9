/*
 * Returns a byte budget equal to fraction times the app's memory class in bytes. The large-heap
 * class is used when the app requests a large heap.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeProvider implements Function0 {
   public final double fraction;
   public final Context context;

   public MemoryCacheSizeProvider(double fraction, Context context) {
      this.fraction = fraction;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Context context = this.context;

      int maxMemoryClass;
      try {
         Object service = ContextCompat.getSystemService(context, ActivityManager.class);
         // getClass throws NullPointerException when no ActivityManager is available, and the
         // catch turns that into the 256 MB default.
         service.getClass();
         ActivityManager manager = (ActivityManager)service;
         // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP
         maxMemoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
      } catch (Exception e) {
         maxMemoryClass = 256;
      }

      // The memory class is in megabytes. For fraction 0.25 and class 192 this gives 192 × 1048576
      // = 201326592 bytes, and the result is 50331648.
      long maxMemoryInBytes = (long)maxMemoryClass * 1048576L;
      return (long)(this.fraction * (double)maxMemoryInBytes);
   }
}
