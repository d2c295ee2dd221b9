/*
 * When a slide animation ends, resets the top card's horizontal translation to zero. It then
 * updates the snap helper's offset to zero for the stored position and direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final CardStackSnapHelper helper;
    public final boolean toRight;
    public final int position;

    public SlideAnimatorListener(CardStackSnapHelper cardStackSnapHelper, boolean z, int i) {
        this.helper = cardStackSnapHelper;
        this.toRight = z;
        this.position = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CardStackSnapHelper cardStackSnapHelper = this.helper;
        cardStackSnapHelper.topView.setTranslationX(0.0f);
        cardStackSnapHelper.updateOffset(0.0f, this.position, this.toRight);
    }
}
