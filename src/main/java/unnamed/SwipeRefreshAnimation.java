/*
 * Animation that drives a SwipeRefreshLayout's progress from 1 down to 0 as the interpolated time
 * goes from 0 to 1; halfway through, the progress is 0.5.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        this.layout.setAnimationProgress(1.0f - interpolatedTime);
    }
}
