/*
 * A runnable with two jobs, chosen by action. Action 0 sizes a view to the widest rendered line of
 * a TextView. Any other value, but only once the host root is laid out, moves a horizontal
 * RecyclerView by twice a pixel offset, or slides the content when the list cannot scroll, and
 * then schedules a fade 1.5 seconds later.
 */
package unnamed;

import android.text.Layout;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

public final class LayoutMeasureRunnable implements Runnable {
   public final int action;
   public final Object target;

   /**
    * target must be an OfferTextHolder when action is 0 and a ViewFadeAnimator otherwise, or run
    * throws ClassCastException.
    */
   public LayoutMeasureRunnable(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
         case 0: {
            OfferTextHolder holder = (OfferTextHolder)this.target;
            OrderingOfferCardFragment.Companion companion = OrderingOfferCardFragment.Companion;
            TextView textView = holder.textView;
            View widthView = holder.widthView;
            Layout layout = textView.getLayout();
            // getLayout returns null before the TextView has been laid out; in that case nothing
            // changes, and widthView keeps its size and visibility.
            if (layout != null) {
               // Walks line indices from 0 up to, but not including, the line count and keeps the
               // largest getLineWidth; for lines of 120.5, 180.2 and 90 px the result is 180.2.
               Iterator lines = MathUtils.until(0, layout.getLineCount()).iterator();
               IntStepIterator progression = (IntStepIterator)lines;
               Integer maxWidth = null;
               // widest line of the text, or null when there are no lines
               Float widest;
               if (!progression.hasNext) {
                  widest = null;
               } else {
                  PrimitiveIntIterator lineIndices = (PrimitiveIntIterator)lines;
                  float lineWidth = layout.getLineWidth(lineIndices.nextInt());
                  while (progression.hasNext) {
                     lineWidth = Math.max(lineWidth, layout.getLineWidth(lineIndices.nextInt()));
                  }
                  widest = lineWidth;
               }

               if (widest != null) {
                  // The float-to-int cast truncates, so 180.2 becomes 180.
                  maxWidth = (int)widest.floatValue();
               }

               // With zero lines the width falls back to 0. requestLayout applies the new width,
               // and visibility 0 is View.VISIBLE.
               widthView.getLayoutParams().width = maxWidth != null ? maxWidth : 0;
               widthView.requestLayout();
               widthView.setVisibility(0);
            }
            return;
         }
         default: {
            ViewFadeAnimator animator = (ViewFadeAnimator)this.target;
            if (animator.host.root.isLaidOut()) {
               // offsetPx is cast to int before doubling, so 12.7 gives 24.
               int resultWidth = (int)animator.offsetPx * 2;
               SuccessBinding binding = animator.host.binding;
               RecyclerView recyclerView = binding.recyclerView;
               // A positive width checks rightward scrolling. If that is possible, a
               // ScrollOffsetListener built from the width is passed to j and m0 is called with
               // the width. Otherwise the content slides left by the same distance over 250 ms,
               // and SlideEndAction runs when the slide ends.
               if (recyclerView.canScrollHorizontally(resultWidth)) {
                  recyclerView.j(new ScrollOffsetListener(resultWidth));
                  recyclerView.m0(resultWidth, false, 0);
               } else {
                  binding.content.animate().setDuration(250L).translationX(-((float)resultWidth)).setInterpolator(new DecelerateInterpolator()).withEndAction(new SlideEndAction(animator)).getClass();
               }

               // The fade is posted 1500 ms later after either branch, but only when the root was
               // laid out.
               animator.mainHandler.postDelayed(new FadeRunnable(animator, 1), 1500L);
            }
            return;
         }
      }
   }
}
