/*
 * Starts the stored animation on the stored ConstraintLayout on every click, reusing the same
 * Animation object and layout for each tap.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AnimateOnClickListener implements View.OnClickListener {
    public final ConstraintLayout layout;
    public final Animation animation;

    public AnimateOnClickListener(ConstraintLayout constraintLayout, Animation animation) {
        this.layout = constraintLayout;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        this.layout.startAnimation(this.animation);
    }
}
