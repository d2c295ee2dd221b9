/*
 * Forwards every click on the view it is set on to its host's navigateBack; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
   public final BackNavigationScreen host;

   public BackClickListener(BackNavigationScreen host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      this.host.navigateBack();
   }
}
