/*
 * A Property that exposes a Drawable's alpha as an Integer under the name drawableAlphaCompat,
 * through one shared instance that property-based code can read and write.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
   public static final DrawableAlphaProperty INSTANCE;

   static {
      INSTANCE = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");
      new WeakHashMap();
   }

   public DrawableAlphaProperty(Class a, String b) {
      super(a, b);
   }

   @Override
   public final Object get(Object a) {
      Drawable drawable = (Drawable)a;
      return drawable.getAlpha();
   }

   @Override
   public final void set(Object a, Object b) {
      Drawable drawable = (Drawable)a;
      // The value must be a non-null Integer, because unboxing null throws NullPointerException;
      // Drawable alpha runs from 0 to 255.
      int alpha = (Integer)b;
      drawable.setAlpha(alpha);
   }
}
