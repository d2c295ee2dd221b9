/*
 * Asks the input method manager from the view's context to show the soft keyboard for the stored
 * view.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
   public final View view;

   public ShowKeyboardRunnable(final View var1) {
      this.view = var1;
   }

   public final void run() {
      final View var2 = this.view;
      // Flag 1 is SHOW_IMPLICIT.
      ContextCompat.getSystemService(var2.getContext(), InputMethodManager.class).showSoftInput(var2, 1);
   }
}
