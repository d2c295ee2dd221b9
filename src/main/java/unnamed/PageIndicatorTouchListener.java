/*
 * Stops the line page indicator while a finger is down and starts it again when the touch is
 * released or cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;

public final class PageIndicatorTouchListener implements View.OnTouchListener {
    public final LinePageIndicator indicator;

    public PageIndicatorTouchListener(LinePageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        LinePageIndicator indicator = this.indicator;
        // stop on press (0), start again on release (1) or cancel (3)
        if (action != 0) {
            // Move and other actions return false and leave the indicator alone.
            if (action != 1 && action != 3) {
                return false;
            }
            indicator.start();
            return false;
        }
        // Returning true only for the press consumes it, so later events of the gesture reach this
        // listener; release and cancel return false.
        indicator.stop();
        return true;
    }
}
