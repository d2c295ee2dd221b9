/*
 * Animation that fades the alpha of the SwipeRefreshLayout's progress drawable from fromAlpha to
 * toAlpha.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int fromAlpha;
    public final int toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout refreshLayout, int fromAlpha, int toAlpha) {
        super();
        this.layout = refreshLayout;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        final ProgressDrawable progressDrawable;
        SwipeRefreshLayout swipeRefreshLayout;
        
        swipeRefreshLayout = layout;
        progressDrawable = swipeRefreshLayout.mProgress;

        
        // The alpha is a linear interpolation on the interpolated time f, truncated to int: from
        // 76 to 255 at f = 0.5 it is 76 + 179 × 0.5 = 165.5, which becomes 165.
        progressDrawable.setAlpha((int)((toAlpha - fromAlpha) * f + fromAlpha));
    }
}
