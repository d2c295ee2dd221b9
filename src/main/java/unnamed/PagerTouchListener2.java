/*
 * Touch handler for an onboarding pager. It pauses the page indicator while a finger is down,
 * passes every event to the list and a gesture detector, and always consumes the event.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;

public final class PagerTouchListener2 implements View.OnTouchListener {
   public final GestureDetector gestureDetector;
   public final RecyclerView recyclerView;
   public final ButtonsBinding binding;

   public PagerTouchListener2(ButtonsBinding binding, RecyclerView recyclerView, GestureDetector gestureDetector) {
      this.binding = binding;
      this.recyclerView = recyclerView;
      this.gestureDetector = gestureDetector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Object indicator = this.binding.indicator;
      KProperty[] properties = OnBoardingFragment.delegatedProperties;
      int action = event.getAction();
      // Stop the indicator while the finger is down and restart it on release.
      if (action != 0) {
         // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions, such as moves, leave the
         // indicator as it is.
         if (action == 1) {
            ((LinePageIndicator)indicator).start();
         }
      } else {
         ((LinePageIndicator)indicator).stop();
      }

      this.recyclerView.onTouchEvent(event);
      this.gestureDetector.onTouchEvent(event);
      // State 1 is SCROLL_STATE_DRAGGING. While dragging, the parent is told not to intercept, so
      // it cannot take over the swipe.
      if (this.binding.list.getScrollState() == 1) {
         view.getParent().requestDisallowInterceptTouchEvent(true);
      }

      return true;
   }
}
