/*
 * Computes animation values between a keyframe's two Integer values, with getValueAt boxing the
 * result of interpolateInt.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimator extends ListBaseAdapter {

   @Override
   public final Object getValueAt(Keyframe keyframe, float fraction) {
      return Integer.valueOf(this.interpolateInt(keyframe, fraction));
   }

   public final int interpolateInt(Keyframe<Integer> keyframe, float fraction) {
      Object startValue = keyframe.startValue;
      Object endValue = keyframe.endValue;
      // Both ends must be non-null; otherwise CoroutineErrors.fail is called, and 0 is returned
      // only if that call returns.
      if (keyframe.startValue != null && keyframe.endValue != null) {
         KeyframeValueCallback<Integer> callback = this.valueCallback;
         // A registered value callback overrides blending when the keyframe has an end frame and
         // the callback returns non-null; otherwise control falls through to blending.
         if (callback != null) {
            Float endFrame = keyframe.endFrame;
            if (endFrame != null) {
               Float startFrame = keyframe.startFrame;
               float linearProgress = this.getLinearCurrentProgress();
               float progress = this.progress;
               Integer result = callback.setAndCompute(startFrame, endFrame, (Integer) startValue, (Integer) endValue, fraction, linearProgress, progress);
               if (result != null) {
                  return ((Integer) result).intValue();
               }
            }
         }

         // The fraction is clamped first, so 1.4 is blended as 1.0 and -0.2 as 0.0; the two
         // integers are blended as colors, not as plain numbers.
         float clamped = GraphicsUtils.clamp(fraction, 0.0F, 1.0F);
         return SrgbColorBlender.blendColors(((Integer) startValue).intValue(), ((Integer) endValue).intValue(), clamped);
      } else {
         CoroutineErrors.fail("Missing values for keyframe.");
         return 0;
      }
   }

   public IntegerKeyframeAnimator(List list) {
      super(list);
   }
}
