/*
 * Touch listener for the onboarding pager. It pauses the page indicator while a finger is down and
 * restarts it on release, and forwards every event to a RecyclerView and a gesture detector.
 */
package unnamed;

import ru.ralnotra.android.feature.advent.onboarding.databinding.FeatureAdventOnBoardingFragmentBinding;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;

public final class PagerTouchListener3 implements View.OnTouchListener {
    public final FeatureAdventOnBoardingFragmentBinding holder;
    public final RecyclerView touchCatcher;
    public final GestureDetector gestureDetector;

    public PagerTouchListener3(FeatureAdventOnBoardingFragmentBinding holder, RecyclerView touchCatcher, GestureDetector gestureDetector) {
        this.holder = holder;
        this.touchCatcher = touchCatcher;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FeatureAdventOnBoardingFragmentBinding holder = this.holder;
        LinePageIndicator indicator = holder.indicator;
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; other actions leave the indicator
            // unchanged.
            case 0:
                indicator.stop();
                break;
            case 1:
                indicator.start();
                break;
        }
        this.touchCatcher.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        // Scroll state 1 is SCROLL_STATE_DRAGGING. Only then is the parent told not to intercept,
        // so it cannot take over a drag in progress. Every event is reported as consumed.
        if (holder.recyclerView.getScrollState() != 1) {
            return true;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
