/*
 * On each resize event, stores the new packed size, recomputes the scroll offset held in
 * otherState for that size, and resets flagState to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChartSeriesUpdater implements Function1 {
   public final MutableState valueState;
   public final MutableState otherState;
   public final LayoutMetrics calculator;
   public final MutableState scaleState;
   public final MutableState flagState;

   public ChartSeriesUpdater(MutableState valueState, MutableState otherState, LayoutMetrics calculator, MutableState scaleState, MutableState flagState) {
      this.valueState = valueState;
      this.otherState = otherState;
      this.calculator = calculator;
      this.scaleState = scaleState;
      this.flagState = flagState;
   }

   @Override
   public final Object invoke(Object param1) {
      LayoutEvents.Change.Resized var8 = (LayoutEvents.Change.Resized)param1;
      MutableState var7 = this.valueState;
      long var4 = var8.coordinates.getSize();
      // The raw long is wrapped for valueState but passed unwrapped to computeOffset below.
      var7.setValue(new PackedLong(var4));
      var7 = this.otherState;
      long var2 = ChartScrolling.readOffset(var7);
      // The new offset comes from the calculator's offset, the previous offset read from
      // otherState, the packed dimensions in scaleState and the new size, and is written back to
      // otherState.
      ChartScrolling.writeOffset(var7, ChartScrolling.computeOffset(this.calculator.getOffset(), var2, ((IntDimensions)this.scaleState.getValue()).packed, var4));
      this.flagState.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
