/*
 * Supplies vertical-axis geometry to SwipeCallbackBase (the constructor passes 1 to it) for a
 * Material CarouselLayoutManager. It builds float rectangles along the top-to-bottom span and
 * clamps them against a layout rectangle and a child rectangle. Several methods return padding
 * values, margin sums or raw fields read from the manager. It also places and shifts child views
 * through that same manager, which every manager-based method reads from the single stored field.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategy extends SwipeCallbackBase {
    public final CarouselLayoutManager layoutManager;

    public CarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // unnamed.SwipeCallbackBase
    public final void applySwipeOffset(RectF rectF, RectF layoutRectF, RectF childRectF) {
        // When the layout rect ends at or above the child's top, bottom is floored and reduced by
        // 1, and top is pulled down so it never passes bottom. For example, bottom 10.4 and top 12
        // both become 9.
        if (layoutRectF.bottom <= childRectF.top) {
            float floor = ((float) Math.floor(rectF.bottom)) - 1.0f;
            rectF.bottom = floor;
            rectF.top = Math.min(rectF.top, floor);
        }
        // This is the mirror case: the layout rect starts at or below the child's bottom. Top 3.2
        // becomes ceil 4 plus 1, which is 5, and bottom is raised to at least 5.
        if (layoutRectF.top >= childRectF.bottom) {
            float ceil = ((float) Math.ceil(rectF.top)) + 1.0f;
            rectF.top = ceil;
            rectF.bottom = Math.max(rectF.bottom, ceil);
        }
    }

    @Override // unnamed.SwipeCallbackBase
    public final RectF createSwipeRect(float f, float f2, float f3, float f4) {
        // Insets f3 from both ends of the span f and uses f2 as the right edge. For example,
        // f=100, f2=50, f3=10 gives (0, 10, 50, 90).
        return new RectF(0.0f, f3, f2, f - f3);
    }

    @Override // unnamed.SwipeCallbackBase
    public final void computeSwipeBounds(RectF initialSwipeRect, RectF layoutRectF, RectF childRectF) {
        // If the child's top lies strictly inside the layout, the initial rect's top and the
        // layout's top are both shifted down by the gap.
        if (layoutRectF.top < childRectF.top && layoutRectF.bottom > childRectF.top) {
            float m = childRectF.top - layoutRectF.top;
            initialSwipeRect.top += m;
            layoutRectF.top += m;
        }
        // The bottom adjustment applies only when the child's bottom lies strictly inside the
        // layout rect.
        if (layoutRectF.bottom <= childRectF.bottom || layoutRectF.top >= childRectF.bottom) {
            return;
        }
        // Both bottoms shrink by the gap but never rise above their tops. For example, layout
        // bottom 100 and child bottom 80 give m2=20, so an initial bottom of 90 becomes 70.
        float m2 = layoutRectF.bottom - childRectF.bottom;
        initialSwipeRect.bottom = Math.max(initialSwipeRect.bottom - m2, initialSwipeRect.top);
        layoutRectF.bottom = Math.max(layoutRectF.bottom - m2, layoutRectF.top);
    }

    @Override // unnamed.SwipeCallbackBase
    public final int getBackgroundColor() {
        return this.layoutManager.o;
    }

    @Override // unnamed.SwipeCallbackBase
    public final int getFlags() {
        return 0;
    }

    @Override // unnamed.SwipeCallbackBase
    public final int getIconResId() {
        return this.layoutManager.o;
    }

    @Override // unnamed.SwipeCallbackBase
    public final int getMarginEnd() {
        return 0;
    }

    @Override // unnamed.SwipeCallbackBase
    public final int getMarginStart() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        // Returns the manager's n field minus its right padding.
        return manager.n - manager.getPaddingRight();
    }

    @Override // unnamed.SwipeCallbackBase
    public final int getTextColor() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override // unnamed.SwipeCallbackBase
    public final float getSwipeThreshold(RecyclerView.LayoutParams params) {
        // The vertical margins are summed, so margins of 8 and 8 give 16.
        return params.topMargin + params.bottomMargin;
    }

    @Override // unnamed.SwipeCallbackBase
    public final void drawSwipeBackground(int i, int i2, View view) {
        RecyclerView.LayoutManager manager = this.layoutManager;
        int paddingLeft = manager.getPaddingLeft();
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Horizontally, the view spans from the left padding to that padding plus N(view) plus
        // both horizontal margins. Vertically, it spans from i to i2.
        manager.Y(view, paddingLeft, i,
                RecyclerView.LayoutManager.N(view) + layoutParams.leftMargin + layoutParams.rightMargin + paddingLeft, i2);
    }

    @Override // unnamed.SwipeCallbackBase
    public final void drawSwipeIcon(View view, Rect iconBounds, float f, float f2) {
        // Moves the view so that iconBounds.top + f lands at f2. For example, top 20, f 5 and f2
        // 40 shift it by 15. The int cast truncates toward zero.
        view.offsetTopAndBottom((int) (f2 - (iconBounds.top + f)));
    }
}
