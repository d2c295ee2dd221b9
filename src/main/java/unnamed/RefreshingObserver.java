package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class RefreshingObserver implements Function1 {
  public final ListBinding binding;
  public final OfferDetailsFragment fragment;

  public RefreshingObserver(ListBinding listBinding, OfferDetailsFragment offerDetailsFragment) {
    this.binding = listBinding;
    this.fragment = offerDetailsFragment;
  }

  /**
   * Mirrors the flag onto the swipe layout; a null value throws on unboxing. When refreshing
   * starts, a held snackbar gets b(3) and the reference is cleared, so this happens only once per
   * snackbar.
   */
  @Override
  public final Object invoke(Object obj) {
    Boolean bool = (Boolean) obj;
    this.binding.swipeRefresh.setRefreshing(bool.booleanValue());
    if (bool.booleanValue()) {
        OfferDetailsFragment offerDetailsFragment = this.fragment;
        BaseTransientBottomBar baseTransientBottomBar = offerDetailsFragment.snackbar;
        if (baseTransientBottomBar != null) {
            baseTransientBottomBar.b(3);
            offerDetailsFragment.snackbar = null;
        }
    }
    return UnitValue.instance;
  }
}
