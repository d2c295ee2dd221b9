/*
 * Shows a row of tab views in a horizontally scrolling container, draws a thin underline across
 * the whole row and a thicker indicator under the selected tab, and scrolls so the selected tab
 * sits in the middle. setSelectedItem updates the tabs' selected flags, notifies the
 * OnTabChangeListener and starts a Scroller that serves only as a progress counter running up to
 * 100. scrollRunnable copies that progress into positionOffset on each run, and onDraw uses it to
 * blend the indicator between previousPosition and selectedPosition. The selected index is kept
 * through SavedState, and addTab reapplies it when the matching tab arrives and a listener is set.
 */
package ru.ralnotra.android.feature.catalog.widget;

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

import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView;
import ru.ralnotra.android.feature.catalog.R;

public class SlidingTabStrip extends NestedHorizontalScrollView {

    /**
     * Holds the selected index next to the parent's saved state; the int is written after the
     * parent's data and read back in the same order.
     */
    static class SavedState extends BaseSavedState {
        int selectedIndex;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            selectedIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedIndex);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Sole child added to this scroll view; every tab index refers to its children.
     */
    private LinearLayout tabStrip;
    /**
     * Start margin in px placed before every tab except the first.
     */
    private int tabMargin;
    /**
     * -1 means nothing is selected, and onDraw then draws neither line.
     */
    private int selectedPosition = -1;
    /**
     * Tab the indicator moves away from; it catches up with selectedPosition when an animation
     * ends or is interrupted.
     */
    private int previousPosition = -1;
    /**
     * Animation progress from the scroller's x divided by 100, so 1 means the indicator sits fully
     * on the selected tab.
     */
    private float positionOffset = 0;
    // Default values

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;

    /**
     * Given in dp here; the constructor converts both heights to px.
     */
    private int indicatorHeight = 8;
    private int underlineHeight = 2;
    public OnTabChangeListener tabListener;
    private Paint paint;
    /**
     * Reused output buffer for computeTabBounds, holding left then right.
     */
    private float[] tabBounds = new float[2];
    /**
     * Moves no content; its x value acts as an animation clock.
     */
    private Scroller scroller = new Scroller(getContext(), new AccelerateDecelerateInterpolator());

    public void setIndicatorColor(final int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(final int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }


    public SlidingTabStrip(final Context context) {
        this(context, null);
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public int getTabsCount() {
        return tabStrip.getChildCount();
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    public int getUnderlineHeight() {
        return underlineHeight;
    }

    public void removeAllTabs() {
        tabStrip.removeAllViews();
    }

    public SlidingTabStrip(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabStrip(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setFillViewport(true);
        setWillNotDraw(false);

        // Converts the dp defaults to px, e.g. 8dp at density 2.0 gives 16px; attribute values
        // read below replace them when present.
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        indicatorHeight =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm);
        underlineHeight =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight, dm);

        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.SlidingTabStrip);
        indicatorColor =
                a.getColor(R.styleable.SlidingTabStrip_stsIndicatorColor, indicatorColor);
        underlineColor =
                a.getColor(R.styleable.SlidingTabStrip_stsUnderlineColor, underlineColor);

        tabMargin = a.getDimensionPixelSize(R.styleable.SlidingTabStrip_stsTabsMargin, 0);
        indicatorHeight =
                a.getDimensionPixelSize(R.styleable.SlidingTabStrip_stsIndicatorHeight,
                        indicatorHeight);
        underlineHeight =
                a.getDimensionPixelSize(R.styleable.SlidingTabStrip_stsUnderlineHeight,
                        underlineHeight);
        final int tabPadding = a.getDimensionPixelSize(R.styleable.SlidingTabStrip_stsPaddingLeftRight, 0);
        a.recycle();

        tabStrip = new LinearLayout(context);
        tabStrip.setPadding(tabPadding, 0, tabPadding, 0);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        tabStrip.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(tabStrip);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

    }

    public View getTabAt(final int index) {
        return tabStrip.getChildAt(index);
    }

    /**
     * Tabs wrap their content, so the strip's width is the sum of tab widths, margins and padding.
     */
    public void addTab(final View tab) {
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (tabStrip.getChildCount() > 0) {
            lp.setMarginStart(tabMargin);
        }
        tabStrip.addView(tab, lp);
        // Applies a selection made before this tab existed, e.g. a restored index 2 selects the
        // third added tab, but only when a listener is set.
        if (selectedPosition == tabStrip.getChildCount() - 1 && tabListener != null) {
            tab.setSelected(true);
            tabListener.onTabSelected(tab, selectedPosition);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Thick colored underline below the current selection
        if (isInEditMode() || tabStrip.getChildCount() == 0 || selectedPosition == -1) {
            return;
        }

        final int height = getHeight();

        paint.setColor(underlineColor);
        // Spans the strip's full width in content coordinates along the bottom edge.
        canvas.drawRect(0, height - underlineHeight, tabStrip.getWidth(), height, paint);

        paint.setColor(indicatorColor);

        // When idle, the indicator uses the tab's own edges in content coordinates.
        if (scroller.isFinished()) {
            final View tab = tabStrip.getChildAt(selectedPosition);
            if (tab != null) {
                final float lineLeft = tab.getLeft();
                final float lineRight = tab.getRight();
                canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, paint);
            }
        } else {
            // Shifting by the scroll offset moves drawing into viewport coordinates, which is what
            // computeTabBounds returns; restore undoes it.
            canvas.save();
            canvas.translate(getScrollX(), 0);

            computeTabBounds(selectedPosition, tabBounds);
            float lineLeft = tabBounds[0];
            float lineRight = tabBounds[1];

            if (selectedPosition <= tabStrip.getChildCount() - 1 && selectedPosition >= 0) {
                // Interpolate between the previous tab and the selected one
                computeTabBounds(previousPosition, tabBounds);
                float lineLeftTemp = tabBounds[0];
                float lineRightTemp = tabBounds[1];
                // Linear blend, e.g. previous 0..100, selected 200..300 and offset 0.5 give
                // 100..200.
                lineLeft =
                        lineLeft * (positionOffset) + lineLeftTemp * (1.0f - positionOffset);
                lineRight =
                        lineRight * (positionOffset) + lineRightTemp * (1.0f - positionOffset);
            }
            canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, paint);
            canvas.restore();
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // The cast requires the state produced by onSaveInstanceState.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Not range-checked; a tab added later picks it up through addTab.
        selectedPosition = savedState.selectedIndex;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        savedState.selectedIndex = selectedPosition;
        return savedState;
    }

    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances the scroller and reposts itself while it runs; each run redraws.
            if (scroller.computeScrollOffset()) {
                positionOffset = scroller.getCurrX() / 100.0f;
                post(scrollRunnable);
            } else if (scroller.isFinished()) {
                // Once done, the next animation starts from this tab.
                previousPosition = selectedPosition;
            }
            invalidate();
        }
    };

    public void setSelectedItem(int position) {
        // With no tabs every position is rejected.
        if (position == selectedPosition || position < 0 || position > tabStrip.getChildCount() - 1) {
            return;
        }

        // On the first selection selectedPosition is -1, getChildAt returns null and nothing is
        // unselected.
        View previousTab = tabStrip.getChildAt(selectedPosition);
        if (previousTab != null) {
            previousTab.setSelected(false);
            if (tabListener != null) {
                tabListener.onTabUnselected(previousTab, selectedPosition);
            }
        }

        // Only the sign sets the start: the scroller then runs from 1 or -1 to 100, so
        // positionOffset goes from 0.01 or -0.01 to 1.
        int translation = position > selectedPosition ? 1 : -1;

        // Interrupting a running animation, e.g. at x 60, restarts from 40 and makes the
        // interrupted target the new starting tab.
        if (scroller.computeScrollOffset()) {
            removeCallbacks(scrollRunnable);
            previousPosition = selectedPosition;
            int currentScroll = scroller.getCurrX();
            translation = 100 - currentScroll;
        }

        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        scroller.startScroll(translation, 0, 100 - translation, 0, shortAnimTime);
        postOnAnimation(scrollRunnable);
        // Set before the posted block so onDraw and the next call already see the new index.
        selectedPosition = position;

        // Runs later on the UI thread; it marks and reports the tab, then scrolls it to the
        // centre.
        post(() -> {
            View selectedTab = tabStrip.getChildAt(position);
            selectedTab.setSelected(true);

            if (tabListener != null) {
                tabListener.onTabSelected(selectedTab, position);
            }

            // Centres the tab, e.g. left 500, width 200 and view width 400 give 500 - 200 + 100 =
            // 400.
            int scrollAmount = (selectedTab.getLeft() - (getWidth() / 2)) + (selectedTab.getWidth() / 2);
            smoothScrollTo(scrollAmount, 0);
        });
    }

    public void setUnderlineColor(final int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(final int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    /**
     * Writes a tab's left and right in viewport coordinates, where it will appear after centring.
     * A missing index, such as -1, leaves bounds unchanged, so onDraw then blends the selected tab
     * with itself and the indicator stays put.
     */
    private void computeTabBounds(int index, float[] bounds) {
        final View tab = tabStrip.getChildAt(index);
        if (tab == null) {
            return;
        }
        // True when the tab's centre lies at least half a viewport from both strip ends, so the
        // scroll in setSelectedItem can centre it exactly.
        boolean tabCentered =
                Boolean.logicalAnd(tab.getLeft() + (tab.getWidth() / 2) >= getWidth() / 2,
                        tab.getLeft() + (tab.getWidth() / 2) <= tabStrip.getWidth() - getWidth() / 2);
        if (tabCentered) {
            bounds[0] = getWidth() / 2 - tab.getWidth() / 2;
            bounds[1] = getWidth() / 2 + tab.getWidth() / 2;
        } else {
            // Near either end the scroll cannot centre the tab, so its current on-screen position
            // is used.
            bounds[0] = tab.getLeft() - getScrollX();
            bounds[1] = tab.getRight() - getScrollX();
        }
    }

    /**
     * Callbacks fire after the tab's selected flag changes, with its index in the strip.
     */
    public interface OnTabChangeListener {

        void onTabSelected(View view, int index);

        void onTabUnselected(View view, int index);
    }

}
