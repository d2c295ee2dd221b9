/*
 * Abstract base for swipe handling on RecyclerView items. It fixes a swipe direction at
 * construction and leaves geometry, threshold, colours, icon, margins, flags and drawing to
 * subclasses, which define how these abstract methods combine.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeCallbackBase {
    /**
     * Set once in the constructor and final, so each subclass instance keeps one direction for its
     * whole life.
     */
    public final int swipeDirection;

    public SwipeCallbackBase(int swipeDirection) {
        this.swipeDirection = swipeDirection;
    }

    public abstract void computeSwipeBounds(RectF swipeRect, RectF translatedRect, RectF outRect);

    public abstract float getSwipeThreshold(RecyclerView.n viewHolder);

    public abstract RectF createSwipeRect(float left, float top, float right, float bottom);

    public abstract int getBackgroundColor();

    public abstract int getIconResId();

    public abstract int getTextColor();

    public abstract int getMarginStart();

    public abstract int getMarginEnd();

    public abstract int getFlags();

    public abstract void drawSwipeBackground(int contentHeight, int verticalPadding, View itemView);

    public abstract void applySwipeOffset(RectF outRect, RectF swipeRect, RectF translatedRect);

    public abstract void drawSwipeIcon(View itemView, Rect availableSpace, float swipeProgress, float iconOffset);
}
