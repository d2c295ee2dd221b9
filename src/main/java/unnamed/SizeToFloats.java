/*
 * Saver function that turns a packed size into a two-element float list, or into Boolean.FALSE
 * when the size is unspecified.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SizeToFloats implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      SaverScope context = (SaverScope)first;
      PackedSize size = (PackedSize)second;
      // Both halves holding NaN bits mark an unspecified size
      if (size == null ? false : PackedSize.equalsPacked(size.packedValue, 9205357640488583168L)) {
         return Boolean.FALSE;
      }

      // The high 32 bits hold the first float and the low 32 bits the second; each half is
      // reinterpreted as float bits, not converted numerically.
      return ListUtils.listOf(new Float[]{Float.intBitsToFloat((int)(size.packedValue >> 32)),
            Float.intBitsToFloat((int)(size.packedValue & 0xffffffffL))});
   }
}
