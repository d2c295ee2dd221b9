/*
 * Runnable that calls showAtLocation on the delegate's w with view v, then reveals v. It fades v's
 * alpha from 0 to 1 when A is true and B is a laid-out view, and otherwise sets v to full alpha
 * and visible at once. The fade animation is kept in y until it ends.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class ShowPopupRunnable implements Runnable {
   public final AppCompatDelegateImpl delegate;

   public ShowPopupRunnable(AppCompatDelegateImpl delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      AppCompatDelegateImpl delegate = this.delegate;
      delegate.w.showAtLocation(delegate.v, 55, 0, 0);
      // Any animation already in y is cancelled first, so it does not run alongside the new one.
      ViewPropertyToken animator = delegate.y;
      if(animator != null) {
         animator.cancel();
      }

      View anchor = delegate.B;
      if(delegate.A && anchor != null && anchor.isLaidOut()) {
         delegate.v.setAlpha(0.0F);
         ViewPropertyToken fadeIn = ViewAnimations.animate(delegate.v);
         fadeIn.alpha(1.0F);
         delegate.y = fadeIn;
         // onEnd restores full alpha and clears both y and its listener; onStop sets v's
         // visibility to 0 (View.VISIBLE).
         fadeIn.setListener(new RestaurantMapHelper() {
            @Override
            public final void onEnd() {
               AppCompatDelegateImpl delegate = ShowPopupRunnable.this.delegate;
               delegate.v.setAlpha(1.0F);
               delegate.y.setListener(null);
               delegate.y = null;
            }

            @Override
            public final void onStop() {
               ShowPopupRunnable.this.delegate.v.setVisibility(0);
            }
         });
      } else {
         // Without the fade, v is shown at once at full opacity.
         delegate.v.setAlpha(1.0F);
         delegate.v.setVisibility(0);
      }

   }
}
