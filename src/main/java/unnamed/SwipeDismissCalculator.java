/*
 * Abstract strategy for swipe-to-dismiss along one axis. Subclasses measure view and parent sizes,
 * read and write the start and end margins, and turn a distance into a fraction. They also decide
 * from distance, velocity or a fling whether a view is dismissed. The class has no state and no
 * code of its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeDismissCalculator {
    public abstract boolean canDismissView(View child, float traveledDistance);

    public abstract boolean canDismissWithFling(float velocity);

    public abstract boolean canSwipeDismiss(View view);

    public abstract float getFraction(int distance);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams params);

    public abstract boolean shouldDismiss(float distance, float velocity);

    public abstract void setStartAndEndMargins(ViewGroup.MarginLayoutParams layoutParams, int start, int stop);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams layoutParams, int start);

    public abstract int getDismissDistance();

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int getMaximumSize();

    public abstract int getMinimumSize();

    public abstract int getParentSize(CoordinatorLayout coordinatorLayout);

    public abstract int getSwipeDirection();

    public abstract int getSwipeThreshold();

    public abstract <V extends View> int getViewSize(V view);
}
