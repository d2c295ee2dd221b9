/*
 * Gesture handler that applies a zoom and pan to animatedValue's scale and to the offset stored in
 * offsetState. The scale is kept between 1 and 4, and the content point under the centroid stays
 * in place. widthState supplies the packed content size, and speedState supplies a packed bound
 * used when clamping the offset.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressDragAction implements LazyItemContent {
   public final AnimatedFloat animatedValue;
   public final ColorState widthState;
   public final ColorState offsetState;
   public final ColorState speedState;

   public ProgressDragAction(AnimatedFloat animatedValue, ColorState widthState, ColorState offsetState, ColorState speedState) {
      this.animatedValue = animatedValue;
      this.widthState = widthState;
      this.offsetState = offsetState;
      this.speedState = speedState;
   }

   @Override
   public final Object apply(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
      PackedOffset centroid = (PackedOffset)centroidArg;
      PackedOffset pan = (PackedOffset)panArg;
      // rotationArg is only checked for null; rotation does not affect the result.
      float zoom = (Float)zoomArg;
      ((Float)rotationArg).getClass();
      AnimatedFloat scale = this.animatedValue;
      // For example, scale 2 with zoom 3 gives 6, clamped to 4; scale 2 with zoom 0.4 gives 0.8,
      // clamped to 1.
      float newScale = DurationUtils.clamp(scale.getFloatValue() * zoom, 1.0F, 4.0F);
      long centroidPacked = centroid.packedValue;
      ComposeState sizeState = this.widthState;
      // Converts the centroid to a position relative to the content centre, derived from
      // widthState's packed size.
      long fromCenter = PackedOffset.minus(centroidPacked, ZoomMath.toCenterOffset(((PackedIntSize)sizeState.getValue()).packedValue));
      // ratio is computed from the scale before it is written back below, so setFloatValue must
      // stay after this line.
      float ratio = newScale / scale.getFloatValue();
      ColorState offsetState = this.offsetState;
      // The new offset is the current offset plus the pan, plus (fromCenter minus current offset)
      // times (1 minus ratio). At ratio 1 only the pan applies.
      long offset = PackedOffset.plus(PackedOffset.plus(ZoomMath.readOffset(offsetState), pan.packedValue), PackedOffset.times(PackedOffset.minus(fromCenter, ((PackedOffset)offsetState.getValue()).packedValue), 1.0F - ratio));
      scale.setFloatValue(newScale);
      // back at scale 1 the content is not shifted
      ZoomMath.writeOffset(offsetState, newScale == 1.0F ? 0L : ZoomMath.clampOffset(newScale, offset, ((PackedIntSize)sizeState.getValue()).packedValue, ((SizeUtils)this.speedState.getValue()).packedValue));
      return Unit.INSTANCE;
   }
}
