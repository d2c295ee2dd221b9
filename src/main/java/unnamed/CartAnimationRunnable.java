/*
 * Wraps a cart animation view in a Runnable, so that posting or scheduling it plays that view's
 * counter animation when it runs.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView;

public final class CartAnimationRunnable implements Runnable {
  public final CartAnimationView view;

  public CartAnimationRunnable(CartAnimationView cartAnimationView) {
    this.view = cartAnimationView;
  }

  @Override
  public final void run() {
    CartAnimationView.playCounterAnimation(this.view);
  }
}
