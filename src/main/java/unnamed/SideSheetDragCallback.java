/*
 * Supplies the edge-specific geometry for dragging a side sheet. It reads bounds and offsets from
 * the sheet behavior's fields and measures positions against left edges and left margins. The base
 * calculator combines these answers to decide fling, settle and dismiss behavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SwipeDismissCalculator {
    public final SideSheetBehavior<? extends View> sheet;

    @Override
    public boolean isFastFling(float f, float f2) {
        // A fling counts only when the first velocity dominates the second and its magnitude is
        // above 500.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
    }

    @Override
    public int getDismissDistance() {
        return -this.sheet.l;
    }

    @Override
    public <V extends View> int getChildEnd(V v) {
        return v.getRight() + this.sheet.o;
    }

    @Override
    public int getParentStart(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public int getMinimumSize() {
        // Clamped at zero, so a negative sum still gives a minimum of 0.
        return Math.max(0, this.sheet.n + this.sheet.o);
    }

    @Override
    public int getMaximumSize() {
        return -this.sheet.l - this.sheet.o;
    }

    @Override
    public int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Reads the left margin, the same value that getStartMargin reads.
        return marginLayoutParams.leftMargin;
    }

    @Override
    public int getSwipeThreshold() {
        return this.sheet.o;
    }

    @Override
    public boolean isForwardSwipe(float f) {
        // Only positive values count as forward; a value of exactly zero does not.
        return f > 0.0f;
    }

    @Override
    public int getSwipeDirection() {
        return 1;
    }

    @Override
    public float getFraction(int i) {
        float maximumSize = getMaximumSize();
        // Interpolates linearly between the maximum and the minimum. For example, with maximum
        // -300 and minimum 0, a position of -150 gives (-150 + 300) / 300 = 0.5.
        return (i - maximumSize) / (getMinimumSize() - maximumSize);
    }

    @Override
    public void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.leftMargin = i;
    }

    @Override
    public void setStartMarginIfBelowLimit(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        // The new margin is written only when the first value is at or below the sheet's limit
        // field; otherwise the margin is left unchanged.
        if (i <= this.sheet.m) {
            marginLayoutParams.leftMargin = i2;
        }
    }

    @Override
    public boolean isBeyondHalf(View view) {
        // This uses integer division; with maximum -300 and minimum 0, the threshold is 150, and a
        // view whose right edge is left of that counts as beyond half.
        return view.getRight() < (getMinimumSize() - getMaximumSize()) / 2;
    }

    @Override
    public boolean shouldDismiss(View view, float f) {
        // Projects the left edge by the velocity scaled by the sheet's factor and dismisses when
        // the result is more than 0.5 away from zero.
        return Math.abs(((float) view.getLeft()) + (this.sheet.k * f)) > 0.5f;
    }

    public SideSheetDragCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        super();
        this.sheet = sideSheetBehavior;
    }
}
