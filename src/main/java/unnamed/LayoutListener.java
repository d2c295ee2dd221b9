/*
 * Forwards each global layout callback of the view tree to the held Compose host view by calling
 * its Y method.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final AndroidComposeView view;

  public LayoutListener(AndroidComposeView androidComposeView) {
    this.view = androidComposeView;
  }

  @Override
  public final void onGlobalLayout() {
    this.view.Y();
  }
}
