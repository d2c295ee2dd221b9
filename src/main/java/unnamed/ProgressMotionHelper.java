/*
 * Constraint layout helper that keeps a progress value along with reverse and animate-on-load
 * flags. Its attribute hook reads the two flags from the styled attributes when attributes are
 * given. setProgress stores the value and then resolves the views it refers to from the parent
 * ConstraintLayout into helperViews.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressMotionHelper extends androidx.constraintlayout.widget.b implements MotionHost.UpdateListener {
   public View[] helperViews;
   public float progress;
   public boolean animateOnLoad;
   public boolean reverse;

   protected ProgressMotionHelper() {
      super(null);
   }

   public float getProgress() {
      return this.progress;
   }

   @Override
   public final void i(AttributeSet attrs) {
      super.i(attrs);
      if (attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, AttrIds2.attrSetN);
         int indexCount = array.getIndexCount();

         for(int position = 0; position < indexCount; ++position) {
            int index = array.getIndex(position);
            if (index == 1) {
               this.reverse = array.getBoolean(index, this.reverse);
            } else if (index == 0) {
               this.animateOnLoad = array.getBoolean(index, this.animateOnLoad);
            }
         }

         array.recycle();
      }

   }

   @Override
   public final void onUpdate() {
   }

   public void setProgress(float progress) {
      this.progress = progress;
      // With a positive count, the parent must be a ConstraintLayout, or the cast fails.
      int count = this.b;
      int index = 0;
      if (count > 0) {
         ConstraintLayout parent = (ConstraintLayout)this.getParent();
         View[] views = this.g;
         // The view array is reallocated only when it is missing or its length differs from b.
         // Otherwise it is reused, and each slot is overwritten with the parent's view for the
         // matching id in a.
         if (views == null || views.length != this.b) {
            this.g = new View[this.b];
         }

         for(int position = 0; position < this.b; ++position) {
            int id = this.a[position];
            this.g[position] = parent.getViewById(id);
         }

         // helperViews shares the same array object, so a later call that reuses the array also
         // updates what helperViews holds.
         this.helperViews = this.g;

         for(; index < this.b; ++index) {
            View view = this.helperViews[index];
         }
      } else {
         ViewGroup parent = (ViewGroup)this.getParent();
         int childCount = parent.getChildCount();

         for(; index < childCount; ++index) {
            parent.getChildAt(index);
         }
      }

   }
}
