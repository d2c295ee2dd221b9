/*
 * Bridges the sliding bottom view's callback to the fragment, so an up-navigation request from
 * that view makes the fragment's navigator go up.
 */
package unnamed;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class BottomSlideNavigator implements BottomSlideView.Callback {

  public final RestaurantDetailsFragment fragment;

  @Override
  public final void onNavigateUp() {
    this.fragment.getNavigator().goUp();
  }

  public BottomSlideNavigator(RestaurantDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
