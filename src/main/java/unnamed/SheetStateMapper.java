/*
 * Builds the bottom sheet's drag anchors from the measured sheet size and the layout constraints.
 * It then picks the value to settle on from the sheet's current value and returns the anchors and
 * that value as a pair.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SheetStateMapper implements Function2 {
   public final BottomSheetState owner;

   public SheetStateMapper(BottomSheetState owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object sizeArg, Object constraintsArg) {
      IntSize size = (IntSize) sizeArg;
      float fullHeight = Constraints.getMaxHeight(((Constraints) constraintsArg).packedValue);
      ValuesBuilder builder = new ValuesBuilder();
      SheetValue target = SheetValue.Hidden;
      // Hidden always sits at the full max height.
      builder.put(target, fullHeight);
      // The low 32 bits of the packed size hold the height.
      float sheetHeight = (int) (size.packedValue & 0xffffffffL);
      float halfHeight = fullHeight / 2.0F;
      SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
      // The partial anchor is added only when the sheet is taller than half the max height. E.g.
      // max 1000 and sheet 600 give Hidden 1000, PartiallyExpanded 500 and Expanded 400, while a
      // sheet of 300 gives only Hidden 1000 and Expanded 700.
      if (sheetHeight > halfHeight) {
         builder.put(partiallyExpanded, halfHeight);
      }

      int height = (int) (size.packedValue & 0xffffffffL);
      SheetValue expanded = SheetValue.Expanded;
      if (height != 0) {
         // Clamped at 0, so a sheet taller than the max height never gets a negative offset.
         builder.put(expanded, Math.max(0.0F, fullHeight - height));
      }

      Map anchors = (LinkedHashMap) builder.values;
      MapDraggableAnchors draggableAnchors = new MapDraggableAnchors<>(anchors);
      // Current ordinal 0 keeps Hidden. Ordinal 1 picks Expanded if present. Ordinal 2 prefers
      // PartiallyExpanded, then Expanded, and otherwise keeps Hidden. Any other ordinal reaches
      // the unreachable branch.
      int ordinal = ((SheetValue) this.owner.draggableState.currentValue.getValue()).ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               NoWhenBranchFailures.unreachable();
               return null;
            }

            if (anchors.containsKey(partiallyExpanded)) {
               target = partiallyExpanded;
            } else if (anchors.containsKey(expanded)) {
               target = expanded;
            }
         } else if (anchors.containsKey(expanded)) {
            target = expanded;
         }
      }

      return new Pair<>(draggableAnchors, target);
   }
}
