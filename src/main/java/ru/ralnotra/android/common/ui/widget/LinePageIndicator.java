/*
 * Draws one rounded segment for each page and fills the current one over time. The fill is driven
 * by the ValueAnimator, or by a Scroller stepped in computeScroll when useAnimator is off. Both
 * paths write offset, which onDraw reads to fill the current segment. The page and the page count
 * come from the ViewPager2 attached through setViewPager, or from currentItem and itemCount when
 * there is none. The pager's page changes go through pageChangeCallback, which clears the fill and
 * resumes the progress if it had been started.
 */
package ru.ralnotra.android.common.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.LinePageIndicatorLifecycleObserver;
import unnamed.ProgressAnimationListener;

/**
 * One line segment a page. Pages before the current one are filled, the current one fills over
 * the progress duration and the pager then moves on; on the last page onProgressFinished is
 * called instead. Written from its callers (the screens, ProgressAnimationListener and
 * LinePageIndicatorLifecycleObserver). In Java so that Kotlin callers may read isRunning both as a
 * property and as a call.
 */
public class LinePageIndicator extends View {

    /**
     * Time for one segment to fill from empty, in milliseconds; start() scales it by the part
     * still unfilled.
     */
    private static final long PROGRESS_DURATION = 5000L;
    /**
     * Scroller distance that stands for a full segment, so currX divided by it gives offset in
     * steps of 1/10000.
     */
    private static final int SCROLL_RANGE = 10000;

    @Nullable
    private ViewPager2 viewPager;
    @Nullable
    private Function0<Unit> onProgressFinished;

    private int selectedColor = Color.WHITE;
    private int unselectedColor = 0x66FFFFFF;
    private int itemCount;
    private int currentItem;
    /**
     * Number of leading pages left undrawn; onDraw subtracts it from both the page count and the
     * current position.
     */
    private int startPagesCutoff;
    /** The filled part (0..1) of the current page's segment. */
    private float offset;
    /**
     * True drives the progress with the animator; false drives it with the scroller in
     * computeScroll. isRunning follows the same choice.
     */
    private boolean useAnimator = true;
    /**
     * While false, start() does nothing; stop() and drawing still work.
     */
    private boolean active = true;
    private boolean scrolling;
    /** Set by start() and cleared by stop(): a new page's progress starts by itself while set. */
    private boolean started;

    @NonNull
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    @NonNull
    public final Scroller scroller;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float gap;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Read before setCurrentItemInternal, whose stop() clears started, so the new
                    // page starts from zero only if the old one had been started.
                    boolean resume = started;
                    setCurrentItemInternal(position);
                    if (resume) {
                        start();
                    }
                }
            };

    /**
     * Item changes only redraw; onDraw asks the adapter for the count on each draw.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    invalidate();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    invalidate();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    invalidate();
                }
            };

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gap = 4 * context.getResources().getDisplayMetrics().density;
        scroller = new Scroller(context, new LinearInterpolator());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(PROGRESS_DURATION);
        // On the animator path this is the only writer of offset while it runs.
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new ProgressAnimationListener(this));
    }

    public static int currentPosition(@NonNull LinePageIndicator indicator) {
        return indicator.viewPager != null ? indicator.viewPager.getCurrentItem() : indicator.currentItem;
    }

    public static int pageCount(@NonNull LinePageIndicator indicator) {
        ViewPager2 pager = indicator.viewPager;
        if (pager != null) {
            // A pager without an adapter counts as zero pages, so onDraw draws nothing.
            return pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        }
        return indicator.itemCount;
    }

    public static float offsetOf(@NonNull LinePageIndicator indicator) {
        return indicator.offset;
    }

    public void setViewPager(@NonNull ViewPager2 pager) {
        // Unregisters from the previous pager and its adapter first, so the old pager no longer
        // moves this indicator.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().unregisterAdapterDataObserver(adapterObserver);
            }
        }
        viewPager = pager;
        pager.registerOnPageChangeCallback(pageChangeCallback);
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerAdapterDataObserver(adapterObserver);
        }
        // Syncs to the pager's page, stopping any progress and clearing the fill.
        setCurrentItemInternal(pager.getCurrentItem());
    }

    @Nullable
    public ViewPager2 getViewPager() {
        return viewPager;
    }

    /** Ties the progress to the owner's lifecycle: it runs while the owner is resumed. */
    public void animate(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LinePageIndicatorLifecycleObserver(this));
    }

    public void start() {
        // No second start while running. A full segment (offset 1) stays full until a page change
        // or reset() sets offset back to 0.
        if (!active || isRunning() || offset >= 1f) {
            return;
        }
        started = true;
        // Time left for the unfilled part: at offset 0.4 this is 3000 ms.
        long remaining = (long) ((1f - offset) * PROGRESS_DURATION);
        if (useAnimator) {
            // Resumes from the kept fill instead of from 0.
            animator.setCurrentFraction(offset);
            animator.start();
        } else {
            // At offset 0.4 this scrolls from 4000 by 6000 over 3000 ms.
            scroller.startScroll((int) (offset * SCROLL_RANGE), 0,
                    SCROLL_RANGE - (int) (offset * SCROLL_RANGE), 0, (int) remaining);
            scrolling = true;
            postInvalidateOnAnimation();
        }
    }

    /** Pauses the progress; start() goes on from where it stood. */
    public void stop() {
        started = false;
        if (animator.isRunning()) {
            // offset is saved and put back around cancel, so nothing the cancel runs can move the
            // paused fill.
            float kept = offset;
            animator.cancel();
            offset = kept;
        }
        if (scrolling) {
            scroller.abortAnimation();
            scrolling = false;
        }
        invalidate();
    }

    /** Starts the current page's progress again from its beginning. */
    public void reset() {
        stop();
        offset = 0f;
        invalidate();
        start();
    }

    public boolean isRunning() {
        return useAnimator ? animator.isRunning() : scrolling;
    }

    @Override
    public void computeScroll() {
        // Only the scroller path is stepped here; the animator writes offset through its own
        // update listener.
        if (!scrolling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrX() / (float) SCROLL_RANGE;
            postInvalidateOnAnimation();
        }
        // When the scroll finishes, the segment is forced full and the pager moves on unless it is
        // on its last page. That move reaches onPageSelected, which starts again because started
        // is still true. With no pager, or on the last page, onProgressFinished runs instead.
        if (scroller.isFinished()) {
            scrolling = false;
            offset = 1f;
            invalidate();
            if (viewPager != null && currentPosition(this) < pageCount(this) - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else if (onProgressFinished != null) {
                onProgressFinished.invoke();
            }
        }
    }

    private void setCurrentItemInternal(int position) {
        // stop() clears started, so callers that want the progress to go on read started first.
        stop();
        currentItem = position;
        offset = 0f;
        invalidate();
    }

    public int getCurrentItem() {
        return currentPosition(this);
    }

    /** Selects a page (the pager's, when one is set) and starts its progress again. */
    public void setCurrentItem(int position) {
        boolean running = started;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        setCurrentItemInternal(position);
        if (running) {
            start();
        }
    }

    public int getItemCount() {
        return pageCount(this);
    }

    public void setItemCount(int count) {
        itemCount = count;
        invalidate();
    }

    public void setStartPagesCutoff(int cutoff) {
        startPagesCutoff = cutoff;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    @Nullable
    public Function0<Unit> getOnProgressFinished() {
        return onProgressFinished;
    }

    public void setOnProgressFinished(@Nullable Function0<Unit> listener) {
        onProgressFinished = listener;
    }

    public boolean getUseAnimator() {
        return useAnimator;
    }

    public void setUseAnimator(boolean useAnimator) {
        this.useAnimator = useAnimator;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pauses without clearing, so offset keeps the fill if the view is attached again.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Example: 5 pages, cutoff 1 and page 2 current give four segments, the first filled and
        // the second current. A current page below the cutoff gives a negative index, so no
        // segment is filled.
        int count = pageCount(this) - startPagesCutoff;
        int current = currentPosition(this) - startPagesCutoff;
        if (count <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Example: a 300 px wide view with no padding, 4 segments and 8 px gaps gives (300 − 24) /
        // 4 = 69 px for each segment.
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (count - 1)) / count;
        float radius = (bottom - top) / 2f;
        for (int i = 0; i < count; i++) {
            rect.set(left, top, left + width, bottom);
            paint.setColor(i < current ? selectedColor : unselectedColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // The current segment is first drawn empty, then its first offset part is drawn over
            // it in the selected colour.
            if (i == current && offset > 0f) {
                rect.right = left + width * offset;
                paint.setColor(selectedColor);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            left += width + gap;
        }
    }
}
