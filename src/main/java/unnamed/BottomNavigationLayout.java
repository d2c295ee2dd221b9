/*
 * Lays out bottom navigation items in one horizontal row. onMeasure sizes each visible item and
 * onLayout places the items side by side. onMeasure fills tempChildWidths with one width per child
 * and then measures each visible child at exactly that width. onLayout reads back the measured
 * widths, so it depends on a measure pass having run first. There are two sizing schemes: equal
 * widths, or a wider selected item when shifting mode applies and itemHorizontalTranslationEnabled
 * is set. The constructor reads the four width limits from dimension resources once.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomNavigationLayout extends NavigationMenuLayout {
    /**
     * Read in onMeasure. The selected item gets its own width only when this is true and shifting
     * mode applies.
     */
    public boolean itemHorizontalTranslationEnabled;
    /**
     * Scratch list reused on every measure pass. It holds one entry per child index, gone children
     * included, so its indexes line up with getChildAt.
     */
    public final ArrayList tempChildWidths = new ArrayList<>();
    public final int inactiveItemMaxWidth;
    public final int inactiveItemMinWidth;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;

    public BottomNavigationLayout(Context context) {
        super(context);
        // -2 is WRAP_CONTENT on both axes and gravity 17 is CENTER. The row therefore shrinks to
        // its items and sits centred in a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.inactiveItemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.inactiveItemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeItemMaxWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeItemMinWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override
    public final BottomNavigationItemLayout createItemView(Context context) {
        return new BottomNavigationItemLayout(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int width = right - left;
        int height = bottom - top;
        int used = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // 8 is View.GONE. Gone children take no space and do not advance the running offset.
            if (child.getVisibility() != 8) {
                WeakHashMap<View, ViewAnimator> animators = ViewCompatState.animators;
                // Direction 1 is right-to-left, so items are placed leftwards from the right edge.
                // Example: width 300 with three children of 100 gives spans 200–300, 100–200 and
                // 0–100.
                if (getLayoutDirection() == 1) {
                    int end = width - used;
                    child.layout(end - child.getMeasuredWidth(), 0, end, height);
                } else {
                    child.layout(used, 0, child.getMeasuredWidth() + used, height);
                }
                used += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        androidx.appcompat.view.menu.f menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int visibleCount = menu.l().size();
        int childCount = getChildCount();
        ArrayList childWidths = this.tempChildWidths;
        childWidths.clear();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so every child is forced to the full available
        // height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        int labelVisibilityMode = getLabelVisibilityMode();
        int activeMaxWidth = this.activeItemMaxWidth;
        // Shifting mode: with label mode -1 it depends on having more than three items, and with
        // label mode 0 it always applies. Without shifting, or with translation disabled, all
        // items share the width equally.
        if (!(labelVisibilityMode == -1 ? visibleCount > 3 : labelVisibilityMode == 0) || !this.itemHorizontalTranslationEnabled) {
            // Each item gets an equal share, capped at the active max width. When the count is 0
            // the divisor becomes 1, which avoids division by zero. Example: width 1000, 3 items
            // and a cap of 500 give 333 each, with extra 1.
            int itemWidth = Math.min(width / (visibleCount != 0 ? visibleCount : 1), activeMaxWidth);
            int extra = width - (visibleCount * itemWidth);
            for (int index = 0; index < childCount; index++) {
                int childWidth;
                if (getChildAt(index).getVisibility() != 8) {
                    // The leftover pixels from the integer division go one each to the earliest
                    // visible children. In the example, extra 1 makes the first child 334.
                    if (extra > 0) {
                        childWidth = itemWidth + 1;
                        extra--;
                    } else {
                        childWidth = itemWidth;
                    }
                } else {
                    childWidth = 0;
                }
                childWidths.add(Integer.valueOf(childWidth));
            }
        } else {
            // Measures the selected child with AT_MOST (Integer.MIN_VALUE) up to the active max
            // width to learn its natural width. That width is then floored at the active minimum.
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeWidth = this.activeItemMinWidth;
            if (activeChild.getVisibility() != 8) {
                activeChild.measure(View.MeasureSpec.makeMeasureSpec(activeMaxWidth, Integer.MIN_VALUE), heightSpec);
                activeWidth = Math.max(activeWidth, activeChild.getMeasuredWidth());
            }
            // Every visible item except the selected one counts as inactive.
            int inactiveCount = visibleCount - (activeChild.getVisibility() != 8 ? 1 : 0);
            // The active width is the natural width capped at the active max. It is also shrunk so
            // every inactive item can still reach its minimum. Example: width 1000, 4 inactive
            // items at min 80, natural 200, max 300 gives min(1000-320, 200) = 200.
            int activeItemWidth = Math.min(width - (this.inactiveItemMinWidth * inactiveCount), Math.min(activeWidth, activeMaxWidth));
            int remaining = width - activeItemWidth;
            // The inactive items split the rest equally, capped at the inactive max. Continuing
            // the example: 800 / 4 = 200, before the cap.
            int inactiveItemWidth = Math.min(remaining / (inactiveCount != 0 ? inactiveCount : 1), this.inactiveItemMaxWidth);
            int extra = remaining - (inactiveCount * inactiveItemWidth);
            for (int index = 0; index < childCount; index++) {
                int childWidth;
                if (getChildAt(index).getVisibility() != 8) {
                    if (index == getSelectedItemPosition()) {
                        childWidth = activeItemWidth;
                    } else {
                        childWidth = inactiveItemWidth;
                    }
                    // Leftover pixels are handed out in index order, so the selected item can
                    // receive one as well.
                    if (extra > 0) {
                        childWidth++;
                        extra--;
                    }
                } else {
                    childWidth = 0;
                }
                childWidths.add(Integer.valueOf(childWidth));
            }
        }
        int totalWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                child.measure(View.MeasureSpec.makeMeasureSpec((Integer) childWidths.get(index), 1073741824), heightSpec);
                // Stores the assigned width in the child's layout params as well as in its
                // measured size.
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        // The row reports the sum of the child widths rather than the incoming width. When items
        // hit their caps it can be narrower than the parent, and the gravity set in the
        // constructor centres it.
        setMeasuredDimension(totalWidth, height);
    }

    /**
     * Takes effect only on the next measure pass. No relayout is requested here.
     */
    public void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }
}
