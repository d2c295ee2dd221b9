/*
 * Interpolates a width/height pair between the start and end values of a keyframe. A value
 * callback may override the result, and otherwise one SizeF2 instance is updated and returned on
 * every call.
 */
package unnamed;

import java.util.List;

/**
 * Interpolates a pair of floats between keyframes, reusing one result instance.
 */
public final class PairKeyframeAnimation extends ListBaseAdapter {
  /**
   * The same instance is returned on each call, so a caller must copy the result before the next
   * call if it needs to keep it.
   */
  public final SizeF2 reusablePoint = new SizeF2();

  public PairKeyframeAnimation(List keyframes) {
    super(keyframes);
  }

  @Override
  public final Object getValueAt(Keyframe keyframe, float keyframeProgress) {
    SizeF2 startPoint = (SizeF2) keyframe.startValue;
    SizeF2 endPoint = (SizeF2) keyframe.endValue;

    // A keyframe missing either end is logged, and null is returned instead of a value.
    if (startPoint == null || endPoint == null) {
      CoroutineErrors.log("Missing values for keyframe.");
      return null;
    }

    KeyframeValueCallback<SizeF2> callback = valueCallback;
    // A non-null result from the callback takes precedence over interpolation. A null result falls
    // through to the lerp below.
    if (callback != null) {
      SizeF2 callbackValue =
          callback.getValue(
              keyframe.startFrame,
              keyframe.endFrame,
              startPoint,
              endPoint,
              keyframeProgress,
              getInterpolatedKeyframeProgress(),
              progress);
      if (callbackValue != null) {
        return callbackValue;
      }
    }

    // Each axis is interpolated on its own, so a progress of 0.5 between widths 10 and 20 gives a
    // width of 15.
    float x = GraphicsUtils.lerp(startPoint.width, endPoint.width, keyframeProgress);
    float y = GraphicsUtils.lerp(startPoint.height, endPoint.height, keyframeProgress);
    reusablePoint.width = x;
    reusablePoint.height = y;
    return reusablePoint;
  }
}
