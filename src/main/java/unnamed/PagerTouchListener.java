/*
 * Touch listener for the onboarding pager. It feeds every event to a gesture detector, but on the
 * first and last pages it reports touch-down events as not consumed.
 */
package unnamed;

import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesFragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class PagerTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final OnboardingPagesFragment pager;

    public PagerTouchListener(final GestureDetector detector, final OnboardingPagesFragment pager) {
        gestureDetector = detector;
        this.pager = pager;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean onTouchEvent = this.gestureDetector.onTouchEvent(event);
        // Action 0 is MotionEvent.ACTION_DOWN; every other action returns the detector's result
        // unchanged.
        if (event.getAction() != 0) {
            return onTouchEvent;
        }
        // Returning false for a down event on an edge page lets the touch reach other handlers,
        // even though the detector has already seen it.
        if (this.pager.getPager().getCurrentItem() == 0 || this.pager.getPager().getCurrentItem() == ViewPagerKt.getLastPageIndex(this.pager.getPager())) {
            return false;
        }
        return onTouchEvent;
    }
}
