/*
 * Tap handler for a zoomable view. Above 1x it resets the zoom to 1x and clears the offset.
 * Otherwise it zooms to 2x and shifts the content by the tap position, clamped by
 * ZoomUtils.limitOffset against the stored sizes.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ScaleAnimationCallback implements Function1 {
  public final MutableFloatState animatable;
  public final MutableState offsetRef;
  public final MutableState speedRef;
  public final MutableState sizeRef;

  public ScaleAnimationCallback(MutableFloatState scaleState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
    this.animatable = scaleState;
    this.offsetRef = mutableState;
    this.speedRef = mutableState2;
    this.sizeRef = mutableState3;
  }

  @Override
  public final Object invoke(Object obj) {
    long packedValue = ((Offset) obj).packedValue;
    MutableFloatState scaleState = this.animatable;
    // Exactly 1x counts as not zoomed and takes the zoom-in branch.
    if (scaleState.getFloatValue() > 1.0f) {
      scaleState.setFloatValue(1.0f);
      ZoomUtils.setOffset(this.offsetRef, 0L);
    } else {
      scaleState.setFloatValue(2.0f);
      MutableState mutableState = this.speedRef;
      // The offset is (converted container size − tap position) × (scale − 1); at 2x the factor is
      // 1, so the offset equals that difference.
      long offset = Offset.times(Offset.minus(ZoomUtils.toOffset(((IntSize) mutableState.getValue()).packedValue), packedValue), scaleState.getFloatValue() - 1.0f);
      long limitedOffset = ZoomUtils.limitOffset(scaleState.getFloatValue(), offset, ((IntSize) mutableState.getValue()).packedValue, ((PackedSize) this.sizeRef.getValue()).packedValue);
      MutableState mutableState2 = this.offsetRef;
      ZoomUtils.setOffset(mutableState2, limitedOffset);
    }
    return Unit.INSTANCE;
  }
}
