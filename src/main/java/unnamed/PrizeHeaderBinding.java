/*
 * View binding whose only view is a PrizeHeaderView, which getRoot returns as the binding's root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.monopoly.shared.PrizeHeaderView;

public final class PrizeHeaderBinding implements ViewBinding {
  public final PrizeHeaderView root;

  public PrizeHeaderBinding(PrizeHeaderView root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
