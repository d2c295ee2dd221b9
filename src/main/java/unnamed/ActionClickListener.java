/*
 * Adapts a KeyStoreCipherKeyProvider to a View click listener, so each click on the view calls its
 * invoke().
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
  public final KeyStoreCipherKeyProvider action;

  public ActionClickListener(KeyStoreCipherKeyProvider action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    this.action.invoke();
  }
}
