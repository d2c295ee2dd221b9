/*
 * Inflates a view binding from a LayoutInflater and a parent ViewGroup, using ItemBinding for kind
 * 0 and CartRecommendedItemBinding for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LayoutInflaterFunction implements Function2 {

   public final int kind;


   public LayoutInflaterFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      LayoutInflater inflater = (LayoutInflater) first;
      ViewGroup parent = (ViewGroup) second;
      // Only 0 is matched exactly; every other value, including negatives, falls to the default
      // case.
      switch(kind) {
      case 0:
         return ItemBinding.inflate(inflater, parent);
      default:
         return CartRecommendedItemBinding.inflate(inflater, parent);
      }
   }
}
