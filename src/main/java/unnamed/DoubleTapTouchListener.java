/*
 * Records tap times on a DoubleTapDetector from touch-up events without consuming any touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {
   public final DoubleTapDetector detector;

   public DoubleTapTouchListener(DoubleTapDetector detector) {
      this.detector = detector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Action 1 is MotionEvent.ACTION_UP, so only finger lifts are recorded.
      if(event.getAction() == 1) {
         long elapsed = System.currentTimeMillis() - this.detector.lastTapTime;
         // Example: a lift 450 ms after the last one, or a clock set backwards, clears pending; a
         // lift 200 ms later leaves it.
         if(elapsed < 0L || elapsed > 300L) {
            this.detector.pending = false;
         }

         this.detector.reset();
         this.detector.pending = true;
         this.detector.lastTapTime = System.currentTimeMillis();
      }

      // Returning false lets the view keep handling the event.
      return false;
   }
}
