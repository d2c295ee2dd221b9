/*
 * Single-argument callback whose type code picks the behaviour. Type 0 treats the fragment as an
 * OrderingAwardsFragment and launches a coroutine in its view-model scope for the received string.
 * Any other value treats it as a RateStoreReviewBottomSheet and toggles its views from a Boolean.
 * Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

public final class FragmentCallback3 implements Function1 {
  public final Fragment fragment;
  public final int type;

  public FragmentCallback3(Fragment fragment, int i) {
    this.type = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The fragment cast depends on type, so a type that doesn't match the fragment's class throws
    // ClassCastException.
    switch (this.type) {
      case 0:
        OrderingAwardsFragment orderingAwardsFragment = (OrderingAwardsFragment) this.fragment;
        String str = (String) obj;
        OrderingAwardsFragment.Companion companion = OrderingAwardsFragment.Companion;
        // A null string throws NullPointerException here, before anything is launched.
        str.getClass();
        OrderingAwardsViewModel viewModel = orderingAwardsFragment.getViewModel();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new OrderingAwardsLaunchBlock(null, viewModel, str), 3);
        return Unit.INSTANCE;
      default:
        RateStoreReviewBottomSheet bottomSheet = (RateStoreReviewBottomSheet) this.fragment;
        Boolean bool = (Boolean) obj;
        RateStoreReviewBottomSheet.Companion sheetCompanion = RateStoreReviewBottomSheet.Companion;
        View availableView = bottomSheet.getBinding().availableView;
        bool.getClass();
        // true shows availableView and hides unavailableView (GONE); false does the opposite.
        availableView.setVisibility(bool.booleanValue() ? 0 : 8);
        bottomSheet.getBinding().unavailableView.setVisibility(!bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }
  }
}
