package unnamed;

import kotlin.jvm.functions.Function1;
import android.animation.Animator;
import android.view.View;

public final class AnimationLayoutListener implements Function1 {
    public final View view;
    public final boolean forward;
    public final StickerSwipeController controller;

    public AnimationLayoutListener(View view, boolean z, StickerSwipeController stickerSwipeController) {
        this.view = view;
        this.forward = z;
        this.controller = stickerSwipeController;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Animator) obj).getClass();
        // The swipe callbacks fire only if the view is still laid out; otherwise nothing happens.
        if (this.view.isLaidOut()) {
            if (this.forward) {
                this.controller.onSwipedForward.invoke();
            } else {
                this.controller.onSwipedBack.invoke();
            }
        }
        return UnitValue.instance;
    }
}
