/*
 * A horizontally scrolling tab row that draws a full-width underline and an indicator bar under
 * the selected tab. Tabs are children of an inner horizontal LinearLayout. setSelectedItem starts
 * a Scroller that runs up to x 100, computeScroll turns its position into scrollProgress, and
 * onDraw uses that progress to move the indicator from previousItem's bounds toward
 * selectedItem's, both taken from computeTabBounds. Once the scroller finishes, previousItem
 * catches up and the bar is drawn straight under the selected tab. Only selectedItem is kept in
 * the saved instance state.
 */
package ru.ralnotra.android.feature.catalog.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView;

import unnamed.MessageBuilder;
import unnamed.ScrollToSelectedTabRunnable;
import unnamed.TabStripStyleable;

public class SlidingTabStrip extends NestedHorizontalScrollView {
    public int indicatorColor = -10066330;
    /**
     * Starts in dp; the constructor converts it to pixels before it serves as the fallback for the
     * styled attribute.
     */
    public int indicatorHeight = 8;
    public final Paint indicatorPaint;
    /**
     * The scroller's x divided by 100, reaching 1.0 at the end of a selection change; onDraw reads
     * it only while the scroller is running.
     */
    public float scrollProgress = 0.0f;
    public final Scroller scroller;
    /**
     * Index of the selected tab, or -1 when there is none; onDraw draws nothing while it is -1.
     */
    public int selectedItem = -1;
    public final int tabSpacing;
    /**
     * Reused buffer holding a tab's left and right x relative to the visible area rather than the
     * content, filled by computeTabBounds.
     */
    public final float[] tabBounds = new float[2];
    public final LinearLayout tabContainer;
    public int underlineColor = 436207616;
    public int underlineHeight = 2;
    /**
     * The tab the indicator moves away from; computeScroll sets it to selectedItem once the
     * scroller finishes.
     */
    public int previousItem = -1;

    /**
     * Adds selectedItem to the base view state: writeToParcel writes it after the super state, and
     * createFromParcel reads it after the super constructor has consumed that same prefix, so the
     * two orders must match.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public final SavedState createFromParcel(Parcel in) {
                SavedState state = new SavedState(in);
                state.selectedItem = in.readInt();
                return state;
            }

            @Override
            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int selectedItem;

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedItem);
        }

        public SavedState(Parcel in) {
            super(in);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.scroller = new Scroller(getContext(), new AccelerateDecelerateInterpolator());
        setFillViewport(true);
        // Without this flag the framework would skip onDraw for this container, and neither the
        // underline nor the indicator would appear.
        setWillNotDraw(false);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Unit 1 is dip, so the defaults become pixels and match the units returned by
        // getDimensionPixelSize below.
        this.indicatorHeight = (int) TypedValue.applyDimension(1, (float) this.indicatorHeight, metrics);
        this.underlineHeight = (int) TypedValue.applyDimension(1, (float) this.underlineHeight, metrics);
        TypedArray a = context.obtainStyledAttributes(attrs, TabStripStyleable.ATTRS);
        this.indicatorColor = a.getColor(0, this.indicatorColor);
        this.underlineColor = a.getColor(4, this.underlineColor);
        this.tabSpacing = a.getDimensionPixelSize(3, 0);
        this.indicatorHeight = a.getDimensionPixelSize(1, this.indicatorHeight);
        this.underlineHeight = a.getDimensionPixelSize(5, this.underlineHeight);
        int tabPadding = a.getDimensionPixelSize(2, 0);
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle();
        this.tabContainer = new LinearLayout(context);
        this.tabContainer.setPadding(tabPadding, 0, tabPadding, 0);
        this.tabContainer.setOrientation(0);
        this.tabContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(this.tabContainer);
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setAntiAlias(true);
        this.indicatorPaint.setStyle(Paint.Style.FILL);
        // Layout previews get two placeholder tabs so the strip shows content; onDraw skips the
        // indicator in this mode.
        if (isInEditMode()) {
            TextView textView = new TextView(context);
            textView.setText("tab1");
            textView.setPadding(20, 20, 20, 20);
            addTab(textView);
            textView = new TextView(context);
            textView.setText("tab2");
            textView.setPadding(20, 20, 20, 20);
            addTab(textView);
        }
    }

    public final void addTab(View tab) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        if (this.tabContainer.getChildCount() > 0) {
            // Spacing goes only between tabs: the first tab has no start margin and every later
            // tab gets tabSpacing.
            params.setMarginStart(this.tabSpacing);
        }
        this.tabContainer.addView(tab, params);
        this.tabContainer.getChildCount();
    }

    /**
     * A tab whose centre lies within half the view's width of either end of the row is reported at
     * its actual on-screen position; any other tab is reported centred in the view. Example: a
     * view 400 wide, a row 1000 wide and a tab at left 500 with width 100 give a centre of 550,
     * which lies between 200 and 800, so the result is 150..250. When there is no child at the
     * index, the array keeps its previous values.
     */
    public final void computeTabBounds(int tab, float[] positionsWithWidth) {
        View selectedTab = this.tabContainer.getChildAt(tab);
        if (selectedTab != null) {
            int center = selectedTab.getLeft() + (selectedTab.getWidth() / 2);
            if (center < getWidth() / 2 || center > this.tabContainer.getWidth() - (getWidth() / 2)) {
                positionsWithWidth[0] = (float) (selectedTab.getLeft() - getScrollX());
                positionsWithWidth[1] = (float) (selectedTab.getRight() - getScrollX());
                return;
            }
            positionsWithWidth[0] = (float) ((getWidth() / 2) - (selectedTab.getWidth() / 2));
            positionsWithWidth[1] = (float) ((getWidth() / 2) + (selectedTab.getWidth() / 2));
        }
    }

    public int getIndicatorColor() {
        return this.indicatorColor;
    }

    public int getIndicatorHeight() {
        return this.indicatorHeight;
    }

    public int getSelectedItem() {
        return this.selectedItem;
    }

    public int getTabsCount() {
        return this.tabContainer.getChildCount();
    }

    public int getUnderlineColor() {
        return this.underlineColor;
    }

    public int getUnderlineHeight() {
        return this.underlineHeight;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without tabs, without a selection, or in edit mode.
        if (!isInEditMode() && this.tabContainer.getChildCount() != 0 && this.selectedItem != -1) {
            int height = getHeight();
            this.indicatorPaint.setColor(this.underlineColor);
            // The underline spans the whole tab row along the bottom edge, in content coordinates.
            canvas.drawRect(0.0f, (float) (height - this.underlineHeight), (float) this.tabContainer.getWidth(), (float) height, this.indicatorPaint);
            this.indicatorPaint.setColor(this.indicatorColor);
            if (this.scroller.isFinished()) {
                // With no animation running, the indicator sits exactly under the selected tab in
                // content coordinates.
                View currentTab = this.tabContainer.getChildAt(this.selectedItem);
                if (currentTab != null) {
                    canvas.drawRect((float) currentTab.getLeft(), (float) (height - this.indicatorHeight), (float) currentTab.getRight(), (float) height, this.indicatorPaint);
                    return;
                }
                return;
            }
            canvas.save();
            // computeTabBounds gives positions relative to the visible area, so the canvas is
            // shifted by the scroll offset to draw them in place; restore undoes the shift.
            canvas.translate((float) getScrollX(), 0.0f);
            computeTabBounds(this.selectedItem, this.tabBounds);
            float left = this.tabBounds[0];
            float right = this.tabBounds[1];
            if (this.selectedItem <= this.tabContainer.getChildCount() - 1 && this.selectedItem >= 0) {
                // Blend the previous tab's bounds into the selected tab's bounds by the scroll progress
                computeTabBounds(this.previousItem, this.tabBounds);
                // If previousItem has no child, for example -1 before the first animation
                // finishes, the buffer still holds the selected tab's bounds and the blend starts
                // from them.
                left = MessageBuilder.lerp(1.0f, this.scrollProgress, this.tabBounds[0], left * this.scrollProgress);
                right = MessageBuilder.lerp(1.0f, this.scrollProgress, this.tabBounds[1], right * this.scrollProgress);
            }
            canvas.drawRect(left, (float) (height - this.indicatorHeight), right, (float) height, this.indicatorPaint);
            canvas.restore();
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only selectedItem is restored; previousItem and the scroller keep their current values,
        // and requestLayout lays the strip out again for the restored selection.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.selectedItem = savedState.selectedItem;
        requestLayout();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.selectedItem = this.selectedItem;
        return savedState;
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        // While the scroller runs, its x, which ends at 100, becomes scrollProgress and another
        // frame is requested; once it finishes, previousItem catches up so the next draw and the
        // next animation start from the current tab.
        if (this.scroller.computeScrollOffset()) {
            this.scrollProgress = ((float) this.scroller.getCurrX()) / 100.0f;
            postInvalidateOnAnimation();
        } else if (this.scroller.isFinished()) {
            this.previousItem = this.selectedItem;
        }
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        // Takes pixels, unlike the dp defaults in the constructor; invalidate redraws the bar at
        // the new height.
        invalidate();
    }

    public void setSelectedItem(int position) {
        // Start x of the scroller: -1 when moving to a lower index and 1 when moving to a higher
        // one; the scroll always ends at x 100.
        int moveDirection = -1;
        if (position != this.selectedItem) {
            // getChildAt returns null for -1, so there is nothing to deselect when no tab was
            // selected.
            View currentlySelected = this.tabContainer.getChildAt(this.selectedItem);
            if (currentlySelected != null) {
                currentlySelected.setSelected(false);
            }
            // An out-of-range position clears the selection without any animation.
            if (position < 0 || position > this.tabContainer.getChildCount() - 1) {
                this.selectedItem = -1;
                return;
            }
            if (position > this.selectedItem) {
                moveDirection = 1;
            }
            // When an animation is interrupted, the new one starts from the tab the old one was
            // heading to, at x 100 minus where the old one stopped: stopping at 40 gives a start
            // of 60 and a distance of 40.
            if (!this.scroller.isFinished()) {
                this.scroller.forceFinished(true);
                this.previousItem = this.selectedItem;
                moveDirection = 100 - this.scroller.getCurrX();
            }
            // Runs to exactly 100 over the platform's short animation time, which computeScroll
            // maps to scrollProgress.
            this.scroller.startScroll(moveDirection, 0, 100 - moveDirection, 0, getResources().getInteger(android.R.integer.config_shortAnimTime));
            postInvalidateOnAnimation();
            // Updated before the posted runnable runs, so that runnable sees the new position.
            this.selectedItem = position;
            post(new ScrollToSelectedTabRunnable(this));
        }
    }

    public void setUnderlineColor(int color) {
        this.underlineColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int height) {
        this.underlineHeight = height;
        invalidate();
    }
}
