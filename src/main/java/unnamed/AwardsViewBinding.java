/*
 * Binds the views of an awards card layout to typed fields. bind looks up each required child by
 * ID in a fixed order, keeps the passed view as the root, and returns a binding whose getRoot
 * exposes that root. A partial binding is never returned: if any lookup yields null, bind reports
 * the ID of the first missing view instead.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class AwardsViewBinding implements ViewBinding {
   public final ImageView awardsImageTwo;
   public final ConstraintLayout awardsClickable;
   public final TextView awardsCount;
   public final TextView awardsLabel;
   public final TextView awardsTitle;
   public final FrameLayout rootLayout;

   public AwardsViewBinding(FrameLayout rootLayout, ImageView awardsImageTwo, ConstraintLayout awardsClickable, TextView awardsCount, TextView awardsLabel, TextView awardsTitle) {
      this.rootLayout = rootLayout;
      this.awardsImageTwo = awardsImageTwo;
      this.awardsClickable = awardsClickable;
      this.awardsCount = awardsCount;
      this.awardsLabel = awardsLabel;
      this.awardsTitle = awardsTitle;
   }

   /**
    * Precondition: view is the inflated root of the awards layout. Example: if both image views
    * exist but layoutAwardsClickable does not, id ends as R.id.layoutAwardsClickable and the error
    * message names that resource.
    */
   public static AwardsViewBinding bind(View view) {
      // id always holds the ID currently being looked up, so a failed lookup leaves it pointing at
      // the missing view for the error message.
      int id = R.id.ivAwardsImageOne;
      // ivAwardsImageOne must be present but is only checked; no field keeps a reference to it.
      if((ImageView)ViewBindings.findChildViewById(view, R.id.ivAwardsImageOne) != null) {
         id = R.id.ivAwardsImageTwo;
         ImageView imageTwo = (ImageView)ViewBindings.findChildViewById(view, R.id.ivAwardsImageTwo);
         if(imageTwo != null) {
            // The passed view itself is cast, so it must be a FrameLayout; any other root type
            // throws ClassCastException.
            FrameLayout root = (FrameLayout)view;
            id = R.id.layoutAwardsClickable;
            ConstraintLayout clickable = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.layoutAwardsClickable);
            if(clickable != null) {
               id = R.id.tvAwardsCount;
               TextView count = (TextView)ViewBindings.findChildViewById(view, R.id.tvAwardsCount);
               if(count != null) {
                  id = R.id.tvAwardsLabel;
                  TextView label = (TextView)ViewBindings.findChildViewById(view, R.id.tvAwardsLabel);
                  if(label != null) {
                     id = R.id.tvAwardsTitle;
                     TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.tvAwardsTitle);
                     if(title != null) {
                        return new AwardsViewBinding(root, imageTwo, clickable, count, label, title);
                     }
                  }
               }
            }
         }
      }

      // Reports the first view that could not be found
      NullPointerFailures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
