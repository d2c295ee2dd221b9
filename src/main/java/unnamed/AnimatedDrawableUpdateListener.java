/*
 * Drives a ProgressDrawable from a ValueAnimator: on each frame the animated float is applied to
 * the shared ProgressState, pushed into the drawable, and a redraw is requested.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedDrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ProgressDrawable drawable;
   public final ProgressDrawable.ProgressState animState;

   public AnimatedDrawableUpdateListener(ProgressDrawable drawable, ProgressDrawable.ProgressState animState) {
      this.drawable = drawable;
      this.animState = animState;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The cast expects a float animator such as ValueAnimator.ofFloat; an animator producing
      // other value types throws ClassCastException here.
      float value = (Float)animator.getAnimatedValue();
      ProgressDrawable.ProgressState state = this.animState;
      ProgressDrawable.applyState(value, state);
      ProgressDrawable drawable = this.drawable;
      drawable.updateProgress(value, state, false);
      drawable.invalidateSelf();
   }
}
