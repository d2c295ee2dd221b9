/*
 * Insets animation callback that keeps a view visually in place while insets change, then slides
 * it to its new position. onPrepare records the view's screen top before layout, and onStart
 * measures the new top and translates the view back by the difference. onProgress eases that
 * translation toward zero, and onEnd clears it. The fields carry state between these calls in that
 * order.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewTranslationCallback extends InsetsAnimation.Callback {
    public int startTop;
    public int offset;
    public final int[] location = new int[2];
    public final View view;

    public ViewTranslationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare() {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startTop = location[1];
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> list) {
        for (InsetsAnimation animation : list) {
            // Only the first animation whose type mask includes bit 8 drives the translation; all
            // others are ignored.
            if ((animation.impl.getTypeMask() & 8) != 0) {
                // For example, offset 300 at fraction 0.25 gives a translation of 225.
                this.view.setTranslationY(Interpolation.lerp(this.offset, 0, animation.impl.getInterpolatedFraction()));
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int top = location[1];
        // Positive when the view moved up. For example, a top of 1500 before and 1200 after gives
        // 300, which shifts the view back down to where it started.
        int offset = this.startTop - top;
        this.offset = offset;
        view.setTranslationY(offset);
        return bounds;
    }
}
